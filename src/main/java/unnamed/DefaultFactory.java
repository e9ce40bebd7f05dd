/*
 * Immutable holder of one int, kind, set once in the constructor.
 */
package unnamed;

/** The default value of a composition local, chosen by kind. */
public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
