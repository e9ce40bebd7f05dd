/*
 * Compares raw bits, so 0.0 and -0.0 do not match.
 */
package unnamed;

public final class PackedSizes {
    public static boolean matches(long size, long other) {
        return size == other;
    }
}
