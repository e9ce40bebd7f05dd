package unnamed;

/** Variable of the layout solver. */
public final class zg2 {
    public float computedValue;
}
