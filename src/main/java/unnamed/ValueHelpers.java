/*
 * Static arithmetic and string helpers for building hashes and text.
 */
package unnamed;

public final class ValueHelpers {
    /** Steps of a data-class hash: (hash + value's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        // For example, hash 1, value 5 and multiplier 31 give (1 + 5) * 31 = 186; overflow wraps
        // silently.
        return (hash + value) * multiplier;
    }

    public static int hashFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
