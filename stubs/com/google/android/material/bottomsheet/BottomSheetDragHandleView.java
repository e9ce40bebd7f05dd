// Stand-in for Material's BottomSheetDragHandleView: an ImageView tied to a sheet (b0) whose click
// a() expands a collapsed sheet and collapses any other.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    public static int k0;
    public BottomSheetBehavior b0;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public void a() {
        if (b0 != null) {
            b0.P = b0.P == 4 ? 3 : 4;
        }
    }
}
