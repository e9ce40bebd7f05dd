// Stand-in for OpenCV's Android helper org.opencv.android.Utils (not in the served OpenCV jar): copies
// the pixels between an ARGB_8888 Bitmap and a Mat, RGBA byte order as the real one.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {
    /** Fills mat as CV_8UC4 (R, G, B, A) with the bitmap's pixels. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels gives unpremultiplied colours, so translucent pixels come out straight;
        // OpenCV's bitmapToMat copies the bitmap's premultiplied bytes unless asked to
        // unpremultiply.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bytes = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            bytes[i * 4] = (byte) (color >> 16);
            bytes[i * 4 + 1] = (byte) (color >> 8);
            bytes[i * 4 + 2] = (byte) color;
            bytes[i * 4 + 3] = (byte) (color >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, bytes);
    }

    /** Copies a CV_8UC1 (gray), CV_8UC3 (RGB) or CV_8UC4 (RGBA) mat of the bitmap's size into it. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (mat.cols() != width || mat.rows() != height || mat.depth() != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat " + mat + " does not fit a " + width + "x" + height + " bitmap");
        }
        Mat rgba = mat;
        if (mat.channels() != 4) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, mat.channels() == 1 ? Imgproc.COLOR_GRAY2RGBA : Imgproc.COLOR_RGB2RGBA);
        }
        byte[] bytes = new byte[width * height * 4];
        rgba.get(0, 0, bytes);
        if (rgba != mat) {
            rgba.release();
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (bytes[i * 4 + 3] & 255) << 24 | (bytes[i * 4] & 255) << 16 | (bytes[i * 4 + 1] & 255) << 8 | bytes[i * 4 + 2] & 255;
        }
        // setPixels takes straight alpha, where OpenCV's matToBitmap copies the mat's bytes in as
        // they are.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
