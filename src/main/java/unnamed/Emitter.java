/*
 * Subclasses implement emit with a float threshold and a Resolver; executor starts as null.
 */
package unnamed;

/** Emits values to a resolver; bindings are written through its insert executor. */
public abstract class Emitter {
    public InsertAdapter executor;

    public abstract void emit(float threshold, Resolver callback);
}
