/*
 * Immutable holder of an int kind, set once in the constructor.
 */
package unnamed;

// One of several shared instances, told apart by kind.
public final class TypedCallback {
    public final int kind;

    public TypedCallback(int kind) {
        this.kind = kind;
    }
}
