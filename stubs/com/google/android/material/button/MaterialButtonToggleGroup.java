// Stand-in for Material's MaterialButtonToggleGroup: a horizontal LinearLayout of buttons.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public static int p0;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
