/*
 * Remembered values and node views share one slot list, read in call order through a cursor, so
 * each pass must request them in the same sequence as the pass before it. A stack of parent views
 * decides where a new view goes: createNode and useNode push onto it and endGroup(true) pops. The
 * static current field lets ValueCell subscribe the running composer, and invalidate folds several
 * changes into one posted recompose.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Function;

/**
 * Compose's composer in its views form. A pass runs the content, which asks for remembered values
 * and nodes in the same order each time: on the first pass nodes are created as Android views under
 * the root, later passes find them again in the slot list and only update them. Every group runs;
 * state cells read during a pass recompose it, on the main thread, when they change.
 */
public class UiComposer {
    /** The composer whose pass is running; state cells read now subscribe it. */
    static UiComposer current;

    public boolean inserting;
    public long compoundKeyHash;
    final ViewGroup root;
    Object node;
    private final LocalsMap locals;
    /**
     * One entry per rememberedValue call, in call order, holding remembered values and node views
     * alike.
     */
    private final ArrayList<Object> slots = new ArrayList<>();
    /**
     * The top is the ViewGroup that new views join; recompose starts it with root alone.
     */
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BinaryFunction content;
    private int cursor;
    private volatile boolean pending;

    public UiComposer(ViewGroup root) {
        this.root = root;
        this.locals = new LocalsMap(root.getContext());
    }

    /** Composes content into the root, replacing what was there. */
    public void compose(BinaryFunction content) {
        this.content = content;
        slots.clear();
        root.removeAllViews();
        recompose();
    }

    void recompose() {
        // Cleared before content runs, so a change made during this pass posts a fresh one.
        pending = false;
        cursor = 0;
        parents.clear();
        parents.push(root);
        UiComposer outer = current;
        current = this;
        // The previous current comes back even if content throws, so a nested pass leaves the
        // outer one subscribed.
        try {
            content.invoke(this, 0);
        } finally {
            current = outer;
        }
    }

    /** Schedules one more pass; several changes before it runs give one pass. */
    void invalidate() {
        // For example, with three setValue calls before the posted pass runs, the first posts and
        // the other two find pending already true.
        if (!pending) {
            pending = true;
            handler.post(this::recompose);
        }
    }

    /** Views cannot keep an earlier output, so every group executes. */
    public boolean shouldExecute(int parametersChanged, boolean mayExecute) {
        return true;
    }

    /** Never reached: shouldExecute is always true, so no group is skipped. */
    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
    }

    /** Ends a group; a group that is a node also leaves that node, back to its parent. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            parents.pop();
        }
    }

    public Object rememberedValue() {
        Object value = cursor < slots.size() ? slots.get(cursor) : ComposerConstants.EMPTY;
        cursor++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        // A read past the list leaves cursor at size + 1, so the value is appended; otherwise the
        // slot just read, at cursor - 1, is overwritten. On empty slots, rememberedValue moves
        // cursor to 1 and this adds at index 0.
        if (cursor > slots.size()) {
            slots.add(value);
        } else {
            slots.set(cursor - 1, value);
        }
    }

    /** Records value in the next slot; true when it differs from the value of the last pass. */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.currentValueOf(key);
    }

    /** Takes the next node slot: the stored view, or EMPTY (inserting) on the first pass. */
    public void startNode() {
        node = rememberedValue();
        // Identity with EMPTY, not equals, tells a fresh slot from a stored view.
        inserting = node == ComposerConstants.EMPTY;
    }

    /** Creates a layout node; its children follow until endGroup(true). */
    public void createNode() {
        add(new LinearLayout(root.getContext()));
        parents.push((ViewGroup) node);
    }

    public void useNode() {
        parents.push((ViewGroup) node);
    }

    /** A node without children: made by factory on the first pass, the same view after that. */
    public View leaf(Function<Context, View> factory) {
        startNode();
        if (inserting) {
            add(factory.apply(root.getContext()));
        }
        return (View) node;
    }

    private void add(View view) {
        // Stores the view in the slot startNode just read, then attaches it to the top parent,
        // which recompose has seeded with root.
        node = view;
        updateRememberedValue(view);
        parents.peek().addView(view);
    }
}
