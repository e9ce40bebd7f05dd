/*
 * Immutable pair of an int kind and a DefaultFactory, both fixed at construction.
 */
package unnamed;

/** A composition local; factory gives its value where none is provided. */
public final class LocalProvider {
    public final int kind;
    public final DefaultFactory factory;

    public LocalProvider(int kind, DefaultFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
