/*
 * Holds constants only; the class has no instance state or methods.
 */
package unnamed;

public final class LayerDefaults {
    /** Transform origin at the centre: 0.5 and 0.5 packed as float bits. */
    public static final long DEFAULT = 0x3F0000003F000000L;
}
