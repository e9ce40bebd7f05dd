// Stand-in for Material's BottomSheetBehavior: only its state (3 expanded, 4 collapsed, 6 half
// expanded).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state = 4;
}
