/*
 * Merges an externally rendered fill into an original bitmap according to a mask. composite scales
 * both the render and the mask to the original's size. It then copies rendered pixels wherever the
 * scaled mask's red channel is below 128 and keeps the original pixels everywhere else.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Kind 16 (value: a context) is the cloud SDXL renderer's client; kind 18 holds a save and a
 * restore function, kind 6 merged tracks and their event; only value is read.
 */
public final class ImageLoader {
    public final Object value;

    public ImageLoader(Object value, Object second, int kind) {
        this.value = value;
    }

    public ImageLoader(Object context, int kind) {
        value = context;
    }

    /** Connects to the renderer in the background. */
    public void start() {
        new Thread(SdxlServer::connect).start();
    }

    /**
     * Has the renderer fill the area where mask is 0 in working, and puts that area, scaled to the
     * original's size, into a copy of original.
     */
    public Bitmap composite(Bitmap original, Bitmap mask, Bitmap working) {
        int w = original.getWidth();
        int h = original.getHeight();
        Bitmap rendered = Bitmap.createScaledBitmap(SdxlServer.render(working, mask), w, h, true);
        // Filtered scaling softens the mask's edges, so the 128 threshold splits them at the
        // midpoint.
        Bitmap area = Bitmap.createScaledBitmap(mask, w, h, true);
        // These are three full-size int arrays: a 4000x3000 original needs 48 MB for each, 144 MB
        // in total.
        int[] out = new int[w * h];
        int[] fill = new int[w * h];
        int[] keep = new int[w * h];
        original.getPixels(out, 0, w, 0, 0, w, h);
        rendered.getPixels(fill, 0, w, 0, 0, w, h);
        area.getPixels(keep, 0, w, 0, 0, w, h);
        for (int i = 0; i < out.length; i++) {
            if (Color.red(keep[i]) < 128) {
                out[i] = fill[i];
            }
        }
        // The result is a new ARGB_8888 bitmap; the original is never modified.
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
