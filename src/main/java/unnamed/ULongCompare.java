/*
 * Unsigned equality is bitwise, so plain == on the longs is enough.
 */
package unnamed;

public final class ULongCompare {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
