package unnamed;

// A 2D alignment by bias on each axis: -1 start or top, 0 centre, 1 end or bottom.
public final class BiasAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
