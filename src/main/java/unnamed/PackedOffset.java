/*
 * Boxes one packed long; without an equals override, instances compare by identity.
 */
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
