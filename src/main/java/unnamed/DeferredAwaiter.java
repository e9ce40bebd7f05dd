/*
 * Holds static scroll helpers that leave scrolling to the platform views, together with a listener
 * list that each view gets lazily.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Two pieces in one class: the column's scroll modifier, and a view's holder of pooling-container
 * listeners.
 */
public final class DeferredAwaiter {
    /**
     * With weak keys, a holder is dropped once its view is no longer reachable elsewhere.
     */
    private static final WeakHashMap<View, DeferredAwaiter> holders = new WeakHashMap<>();

    public final ArrayList<Object> listeners = new ArrayList<>();

    /** verticalScroll: the host's ScrollView scrolls the views, so the modifier stays as it is. */
    public static UiModifier withState(UiModifier modifier, Object scrollState) {
        return modifier;
    }

    /** rememberScrollState: the views keep their scroll position themselves, so there is none. */
    public static Object rememberState(UiComposer composer) {
        return null;
    }

    /**
     * computeIfAbsent gives each view one holder: the first call creates it and later calls return
     * that same holder.
     */
    public static DeferredAwaiter holderOf(View view) {
        return holders.computeIfAbsent(view, key -> new DeferredAwaiter());
    }
}
