/*
 * Immutable pair of a text size in sp and a Typeface style constant, read by TextViews when
 * styling a label.
 */
package unnamed;

/** A text style: size in sp and a Typeface style (NORMAL, BOLD...). */
public final class TextStyleSpec {
    public final float sizeSp;
    public final int typefaceStyle;

    public TextStyleSpec(float sizeSp, int typefaceStyle) {
        this.sizeSp = sizeSp;
        this.typefaceStyle = typefaceStyle;
    }
}
