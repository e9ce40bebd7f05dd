/*
 * Float.compare also treats 0.0f and -0.0f as different values.
 */
package unnamed;

public final class DpCompare {
    /** Compares two dp values as Float.compare does, so NaN equals NaN. */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
