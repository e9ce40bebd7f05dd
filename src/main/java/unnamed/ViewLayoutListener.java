/*
 * A callback taking a view, four ints, a mode and an output array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends BaseViewListener {
   void onViewLayout(View view, int value1, int value2, int value3, int value4, int mode, int[] output);
}
