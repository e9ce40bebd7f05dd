/*
 * One no-argument get that returns an Object.
 */
package unnamed;

/** Supplies a value on demand (a Kotlin () -> T initializer). */
public interface ValueSupplier {
    Object get();
}
