/*
 * Modifier applied directly to a view: it sets the width to MATCH_PARENT and leaves the height as
 * it is.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Fills the parent's width. */
public final class FillModifier implements UiModifier {
    @Override
    public void applyTo(View view) {
        // The view must already have layout params, usually from its parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }
}
