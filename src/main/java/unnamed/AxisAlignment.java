package unnamed;

/** A cross-axis alignment of a row or column child; value is the alignment it wraps. */
public final class AxisAlignment {
    public Object value;
}
