/*
 * Shared size and padding modifiers for views.
 */
package unnamed;

import android.view.View;

public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier();

    /** Padding of dp on every side. */
    public static UiModifier padded(float dp) {
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                // Converts dp to pixels with the view's display density, rounded; for example, 8
                // dp at density 2.5 gives 20 px.
                int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
                view.setPadding(px, px, px, px);
            }
        };
    }
}
