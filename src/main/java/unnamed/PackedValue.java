/*
 * A single bitwise comparison of two longs, with no unpacking.
 */
package unnamed;

/** Longs that carry packed values; two are equal when their bits are. */
public final class PackedValue {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
