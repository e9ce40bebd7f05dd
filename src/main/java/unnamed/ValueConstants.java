package unnamed;

public final class ValueConstants {
    public static final int defaultValue = 0;
}
