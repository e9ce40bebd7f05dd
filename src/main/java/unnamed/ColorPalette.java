/*
 * Two mutable theme colours, surface and its tint.
 */
package unnamed;

/** Theme colours, each a packed colour long. */
public final class ColorPalette {
    public long surface;
    public long surfaceTint;
}
