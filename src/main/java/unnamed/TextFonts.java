/*
 * Exposes the platform monospace typeface as the alternate font constant.
 */
package unnamed;

import android.graphics.Typeface;

public final class TextFonts {
    public static final Typeface alternate = Typeface.MONOSPACE;
}
