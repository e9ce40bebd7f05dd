/*
 * Blends two packed colours channel by channel using the ARGB ints in their high 32 bits, and the
 * result's low 32 bits are zero.
 */
package unnamed;

public final class ColorBlending {
    /** Composites the packed colour top over bottom (source-over). */
    public static long compositeOver(long top, long bottom) {
        int t = (int) (top >>> 32);
        int b = (int) (bottom >>> 32);
        float ta = (t >>> 24) / 255.0F;
        float ba = (b >>> 24) / 255.0F;
        float a = ta + ba * (1.0F - ta);
        int argb = Math.round(a * 255.0F) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            // Take 50% red 0x80FF0000 over opaque blue 0xFF0000FF: a is 1, red becomes 128 and
            // blue 127, giving 0xFF80007F. When a is zero, every channel is zero.
            float c = a == 0.0F ? 0.0F
                    : (((t >> shift) & 0xFF) * ta + ((b >> shift) & 0xFF) * ba * (1.0F - ta)) / a;
            argb |= Math.round(c) << shift;
        }
        return (long) argb << 32;
    }
}
