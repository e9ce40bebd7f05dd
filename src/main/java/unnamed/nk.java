package unnamed;

// A horizontal alignment by bias: -1 start, 0 centre, 1 end.
public final class nk {
    public final float bias;

    public nk(float bias) {
        this.bias = bias;
    }
}
