/*
 * Converts the working bitmap once, at construction, into the two Mats and the factors that map
 * detector coordinates back onto the picture. Both Mats hold native memory until release is
 * called; the Bitmaps are not freed here.
 */
package unnamed

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A loaded picture: the original, the working copy (maybe smaller), the working copy as an RGBA
 * Mat, and the detector input: the working copy scaled into 640 x 640 at the top left, RGB, padded
 * with gray. scaleX and scaleY are 640 over the scaled width and height.
 */
class LoadedImage(val original: Bitmap, val working: Bitmap) {
    val sourceMat = Mat()
    /**
     * Filled with gray before the picture is drawn in, so the area right of or below the scaled
     * picture stays padding.
     */
    val inputMat = Mat(INPUT, INPUT, CvType.CV_8UC3, Scalar(114.0, 114.0, 114.0))
    val scaleX: Float
    val scaleY: Float

    init {
        Utils.bitmapToMat(working, sourceMat)
        // The longer side is fitted to 640; e.g. a 1280 x 960 picture gives 0.5, so w is 640 and h
        // is 480, which makes scaleX 1.0 and scaleY about 1.333.
        val scale = INPUT.toDouble() / max(working.width, working.height)
        // max(1, ...) keeps a very thin picture at least one pixel wide and high.
        val w = max(1, (working.width * scale).roundToInt())
        val h = max(1, (working.height * scale).roundToInt())
        val rgb = Mat()
        Imgproc.cvtColor(sourceMat, rgb, Imgproc.COLOR_RGBA2RGB)
        // The submat shares inputMat's memory, and resize writes into it in place only because the
        // requested size equals w x h exactly.
        val target = inputMat.submat(Rect(0, 0, w, h))
        Imgproc.resize(rgb, target, Size(w.toDouble(), h.toDouble()), 0.0, 0.0, Imgproc.INTER_AREA)
        // Only the temporaries are released here; sourceMat and inputMat stay alive until release.
        rgb.release()
        target.release()
        scaleX = INPUT.toFloat() / w
        scaleY = INPUT.toFloat() / h
    }

    fun release() {
        sourceMat.release()
        inputMat.release()
    }

    private companion object {
        const val INPUT = 640
    }
}
