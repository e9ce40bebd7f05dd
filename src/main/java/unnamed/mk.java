package unnamed;

// A vertical alignment by bias: -1 top, 0 centre, 1 bottom.
public final class mk {
    public final float bias;

    public mk(float bias) {
        this.bias = bias;
    }
}
