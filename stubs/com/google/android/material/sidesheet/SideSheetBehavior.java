// Stand-in for Material's SideSheetBehavior: only the edge the sheet is attached to.
package com.google.android.material.sidesheet;

import unnamed.SheetEdge;

public class SideSheetBehavior {
    public SheetEdge sheetEdge;
}
