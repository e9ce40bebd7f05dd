/*
 * Identity element of modifier chaining: INSTANCE.then(m) returns m itself, and foldIn gives back
 * initial without calling operation.
 */
package unnamed;

/** The modifier that adds nothing: chaining it gives the other modifier, folding it gives initial. */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Object foldIn(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }
}
