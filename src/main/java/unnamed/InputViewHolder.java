/*
 * Immutable holder of a single View, fixed at construction.
 */
package unnamed;

import android.view.View;

public final class InputViewHolder {
    public final View view;

    public InputViewHolder(View view) {
        this.view = view;
    }
}
