/*
 * Immutable listener holder whose only state is its int kind.
 */
package unnamed;

// One of several shared instances, told apart by kind.
public final class TypedListener {
    public final int kind;

    public TypedListener(int kind) {
        this.kind = kind;
    }
}
