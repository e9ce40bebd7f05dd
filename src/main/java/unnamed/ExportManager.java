/*
 * A single method; callers check the returned Uri for null before they use it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** Saves a bitmap to the gallery; the Uri of the saved image, or null when saving failed. */
public interface ExportManager {
    Uri saveToGallery(Bitmap bitmap);
}
