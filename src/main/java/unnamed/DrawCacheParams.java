/*
 * Getters only; implementers decide whether these values can change between calls.
 */
package unnamed;

/** What a draw cache is built against: density, layout direction and size (packed floats). */
public interface DrawCacheParams {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getSize();
}
