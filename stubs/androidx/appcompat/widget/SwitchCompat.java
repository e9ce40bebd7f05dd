// Stand-in for AppCompat's SwitchCompat: the platform Switch; refreshThumbText() refreshes the thumb
// text once emoji support is ready (or failed), which here is a new layout pass.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

/**
 * This stub extends Switch, while AppCompat's SwitchCompat extends CompoundButton.
 */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        super(context);
    }

    public void refreshThumbText() {
        requestLayout();
    }
}
