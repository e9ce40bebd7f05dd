// Stand-in for Material's BottomSheetDragHandleView: an ImageView tied to a sheet
// (bottomSheetBehavior) whose click expands a collapsed sheet and collapses any other.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    /** The default style resource; read only to initialise the class. */
    public static int DEF_STYLE_RES;
    public BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public void expandOrCollapseBottomSheet() {
        if (bottomSheetBehavior != null) {
            // Goes straight between 4 and 3, where Material's handle can also step through half
            // expanded (6).
            bottomSheetBehavior.state = bottomSheetBehavior.state == 4 ? 3 : 4;
        }
    }
}
