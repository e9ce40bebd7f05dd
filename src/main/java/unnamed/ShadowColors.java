/*
 * Constant for the default shadow colour as a packed long.
 */
package unnamed;

public final class ShadowColors {
    /** Opaque black, as a packed colour long (ARGB in the high 32 bits). */
    public static final long DEFAULT = 0xFF000000L << 32;
}
