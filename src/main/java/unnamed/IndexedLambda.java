/*
 * Switch callback that boxes checked and passes it to target. Whatever kind is, target must be a
 * Function1, or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Lambda class chosen by kind; kind 7 hands a switch's new state to a Function1. */
public final class IndexedLambda implements ChangeCallback {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean checked) {
        ((Function1<Object, Object>) target).invoke(checked);
    }
}
