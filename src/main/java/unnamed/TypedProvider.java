/*
 * Immutable provider holder whose only state is its int kind.
 */
package unnamed;

// One of several shared instances, told apart by kind.
public final class TypedProvider {
    public final int kind;

    public TypedProvider(int kind) {
        this.kind = kind;
    }
}
