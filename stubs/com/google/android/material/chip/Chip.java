// Stand-in for Material's Chip: a platform CheckBox with its group listener and its own checked
// listener.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import unnamed.CheckedListener;

public class Chip extends CheckBox {
    public CheckedListener onCheckedChangeListenerInternal;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) {
        super(context);
    }
}
