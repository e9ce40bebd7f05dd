/*
 * Builds or reuses a TextView through the composer, then refreshes its text, size, typeface and
 * colour on every pass.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextViews {
    /**
     * A TextView node. A color of 0 keeps the default text colour and a null font the default
     * family; the other Compose text parameters have no use in the views form.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Typeface font, long letterSpacing,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
                            UiComposer composer, int changed, int defaults) {
        // The same TextView comes back each pass; the factory runs only while inserting.
        TextView view = (TextView) composer.leaf(TextView::new);
        view.setText(text);
        view.setTextSize(style.sizeSp);
        view.setTypeface(font, style.typefaceStyle);
        // 0 means unset; the long is narrowed to an int, so only its low 32 bits reach the view as
        // the ARGB colour.
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        if (modifier != null) {
            NodeUpdates.set(NodeSetters.setModifier, composer, modifier);
        }
    }
}
