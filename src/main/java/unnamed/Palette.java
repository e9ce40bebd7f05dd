/*
 * Holds a single colour, mutedColor, fixed at construction.
 */
package unnamed;

/** Theme colours as ARGB in a long. */
public final class Palette {
    public final long mutedColor;

    public Palette(long mutedColor) {
        this.mutedColor = mutedColor;
    }
}
