/*
 * Immutable holder of a single View, fixed at construction.
 */
package unnamed;

import android.view.View;

/** Holds the view shown for one list item. */
public class ItemHolder {
    public final View view;

    public ItemHolder(View view) {
        this.view = view;
    }
}
