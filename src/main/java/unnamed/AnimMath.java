package unnamed;

public final class AnimMath {
    /** The value at fraction of the way from start to end, rounded. */
    public static int lerp(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
