/*
 * Single hash-combining step for longs, using the same arithmetic as HashHelpers.hashLong.
 */
package unnamed;

public final class Hashing {
    /** One step of a data-class hash: (hash + value's hash) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
