/*
 * Adds two packed positions half by half.
 */
package unnamed;

// Packed int positions: x in the high 32 bits, y in the low 32 bits.
public final class Positions {
    public static long combine(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        // Masking y keeps its sign out of x; each half wraps on int overflow, so 0x7FFFFFFF + 1
        // gives Integer.MIN_VALUE.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
