// Stand-in for the cloud SDXL renderer, a server that cannot be had here: it fills the masked area
// on this machine with OpenCV's inpainting from the surroundings.
package unnamed;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

public final class SdxlServer {
    public static void connect() {
        nu.pattern.OpenCV.loadLocally();
    }

    /** Returns picture with the area where mask is 0 filled. */
    public static Bitmap render(Bitmap picture, Bitmap mask) {
        connect();
        Mat rgba = new Mat();
        Mat rgb = new Mat();
        Mat hole = new Mat();
        Utils.bitmapToMat(picture, rgba);
        Imgproc.cvtColor(rgba, rgb, Imgproc.COLOR_RGBA2RGB);
        Utils.bitmapToMat(mask, rgba);
        Core.extractChannel(rgba, hole, 0);
        Imgproc.threshold(hole, hole, 127, 255, Imgproc.THRESH_BINARY_INV);
        Photo.inpaint(rgb, hole, rgb, 5, Photo.INPAINT_TELEA);
        Imgproc.cvtColor(rgb, rgba, Imgproc.COLOR_RGB2RGBA);
        Bitmap out = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(rgba, out);
        rgba.release();
        rgb.release();
        hole.release();
        return out;
    }
}
