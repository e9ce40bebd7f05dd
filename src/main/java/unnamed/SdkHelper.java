/*
 * Static wrappers for Android framework calls. They read the SDK extension version for R, fetch
 * historical process exit reasons, and build a WindowInsetsAnimation or its Bounds.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class SdkHelper {

  public static int getSdkExtensionVersion() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static void noOp() {
    // Do nothing.
  }

  public static List getProcessExitReasons(ActivityManager activityManager) {
    // Passes a null package, pid 0 and maximum 0, so no single process or count limit is
    // requested.
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long duration) {
    return new WindowInsetsAnimation(typeMask, interpolator, duration);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }
}
