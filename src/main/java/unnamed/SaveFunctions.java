/*
 * Stores only the kind number given at construction, with no other state.
 */
package unnamed;

/** Save half of a saver pair, chosen by kind. */
public final class SaveFunctions {
    public final int kind;

    public SaveFunctions(int kind) {
        this.kind = kind;
    }
}
