/*
 * Immutable holder of a single vertical bias value.
 */
package unnamed;

// A vertical alignment by bias: -1 top, 0 centre, 1 bottom.
public final class VerticalBiasAlignment {
    public final float bias;

    public VerticalBiasAlignment(float bias) {
        this.bias = bias;
    }
}
