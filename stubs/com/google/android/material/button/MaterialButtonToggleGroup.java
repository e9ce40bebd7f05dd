// Stand-in for Material's MaterialButtonToggleGroup: a horizontal LinearLayout of buttons.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Tracks no checks and enforces no single selection.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    /** The default style resource; read only to initialise the class. */
    public static int DEF_STYLE_RES;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
