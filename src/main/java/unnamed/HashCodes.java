/*
 * Hash step using Float.hashCode, so 0.0 and -0.0 mix differently.
 */
package unnamed;

public final class HashCodes {
    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
