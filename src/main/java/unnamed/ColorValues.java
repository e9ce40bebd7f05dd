/*
 * Helpers for packed colour longs.
 */
package unnamed;

/** Packed colour longs: an sRGB colour keeps its ARGB int in the high 32 bits. */
public final class ColorValues {
    public static final int STABILITY = 0;

    /**
     * Keeps the RGB bits and replaces alpha, so opaque black with alpha 0.5 becomes alpha 128
     * because round(127.5) is 128.
     */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        return (long) ((argb & 0xFFFFFF) | Math.round(alpha * 255.0F) << 24) << 32;
    }
}
