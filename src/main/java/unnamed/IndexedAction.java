/*
 * Click action that invokes target. onClick always casts target to Function0 whatever kind holds,
 * so any other target type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Action class chosen by kind; kind 2 runs a Function0 on click. */
public final class IndexedAction implements ClickAction {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick() {
        ((Function0<Object>) target).invoke();
    }
}
