/*
 * Holds one packed long; isValid unpacks both float halves.
 */
package unnamed;

/** A width and height packed as two floats into one long, width in the high half. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** True when both halves are finite. */
    public static boolean isValid(long packed) {
        // NaN or infinity in either half fails, so an infinite width makes the result false.
        return Float.isFinite(Float.intBitsToFloat((int) (packed >>> 32))) && Float.isFinite(Float.intBitsToFloat((int) packed));
    }
}
