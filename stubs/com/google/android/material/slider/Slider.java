// Stand-in for Material's Slider: a platform SeekBar; updateLabels() moves the value label after the
// view scrolled, here a redraw.
package com.google.android.material.slider;

import android.content.Context;
import android.widget.SeekBar;

public class Slider extends SeekBar {
    public Slider(Context context) {
        super(context);
    }

    public void updateLabels() {
        invalidate();
    }
}
