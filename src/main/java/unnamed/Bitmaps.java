package unnamed;

import android.graphics.Bitmap;

/** Bitmap steps of API 34 and later. */
public final class Bitmaps {
    /** Drops an HDR gain map, so that the later steps work on the plain pixels. */
    public static void prepare(Bitmap bitmap) {
        if (bitmap.hasGainmap()) {
            bitmap.setGainmap(null);
        }
    }

    /** The same for the bitmap about to be drawn into the final copy. */
    public static void prepareSource(Bitmap bitmap) {
        prepare(bitmap);
    }
}
