// Stand-in for Material's Chip: a platform CheckBox with its group listener g0 and its own checked
// listener f0.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import unnamed.CheckedListener;

public class Chip extends CheckBox {
    public CheckedListener g0;
    public CompoundButton.OnCheckedChangeListener f0;

    public Chip(Context context) {
        super(context);
    }
}
