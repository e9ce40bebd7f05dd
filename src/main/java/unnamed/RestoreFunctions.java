/*
 * Holds a kind number fixed at construction, with no other state.
 */
package unnamed;

/** Restore half of a saver pair, chosen by kind. */
public final class RestoreFunctions {
    public final int kind;

    public RestoreFunctions(int kind) {
        this.kind = kind;
    }
}
