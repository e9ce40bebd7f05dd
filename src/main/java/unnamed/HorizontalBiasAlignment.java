/*
 * Immutable holder of a single bias value, set once in the constructor.
 */
package unnamed;

// A horizontal alignment by bias: -1 start, 0 centre, 1 end.
public final class HorizontalBiasAlignment {
    public final float bias;

    public HorizontalBiasAlignment(float bias) {
        this.bias = bias;
    }
}
