package unnamed;

public final class AnchorType {
    /** Anchor type number (LEFT 2, TOP 3, RIGHT 4, BOTTOM 5, ...) to its ordinal (LEFT 1, ...). */
    public static int ordinal(int type) {
        return type - 1;
    }
}
