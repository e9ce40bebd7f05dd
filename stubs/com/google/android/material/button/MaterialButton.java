// Stand-in for Material's MaterialButton: a platform Button with its checked state.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    /**
     * A plain field: setting it notifies no listener, unlike Material's setChecked.
     */
    public boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }
}
