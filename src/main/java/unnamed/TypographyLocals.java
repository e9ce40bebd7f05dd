/*
 * Default typography: 20sp, 16sp and 14sp bold for row title, heading and subheading, then a 14sp
 * normal body.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypographyLocals {
    public static final LocalKey current = new LocalKey(new TypographySet(new TextStyleSpec(20, Typeface.BOLD),
            new TextStyleSpec(16, Typeface.BOLD), new TextStyleSpec(14, Typeface.BOLD), new TextStyleSpec(14, Typeface.NORMAL)));
}
