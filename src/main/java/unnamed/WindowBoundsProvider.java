/*
 * A single query from an Activity to its window's Rect.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

// Computes the bounds of an activity's window.
public interface WindowBoundsProvider {
    Rect getWindowBounds(Activity activity);
}
