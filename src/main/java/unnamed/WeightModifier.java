/*
 * Writes LinearLayout weight settings onto the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A share of the row's free width; with fill the view takes all of that share. */
public final class WeightModifier implements UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view) {
        // Requires LinearLayout params to be set already, or the cast or the field write throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        // Width 0 lets the weight alone size the view; WRAP_CONTENT sizes it to its content first,
        // then adds the share.
        params.width = fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }
}
