/*
 * hashLong folds a long into an accumulator; Long.hashCode xors the two 32-bit halves, so 1L<<32
 * hashes to 1. toOrdinal returns its input unchanged.
 */
package unnamed;

/** Outlined steps of generated hashCode and enum-switch code. */
public final class HashHelpers {
    /** One step of a data-class hash: (acc + hash(value)) * multiplier. */
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** The switch index of a state ordinal; states are numbered by ordinal already. */
    public static int toOrdinal(int ordinal) {
        return ordinal;
    }
}
