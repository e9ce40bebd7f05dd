/*
 * Letterboxes an OpenCV frame into a square 640 by 640 model input. preprocess scales by the
 * smaller of the two ratios so the whole frame fits, then fills the missing right columns and
 * bottom rows with constant grey 114. The returned scales map input pixels back to pixels of the
 * scaled frame.
 */
package unnamed

import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.min
import kotlin.math.roundToInt

/** Prepares camera frames for the detector. */
class FrameQueue {
    /**
     * [image] is the model input, [temp] the scaled frame it was padded from (the caller releases
     * both); the scales are input size over scaled size, as the segmenter's mask crop expects.
     */
    class Prepared(val image: Mat, val temp: Mat, val scaleX: Float, val scaleY: Float)

    /** Letterbox: scales the frame to fit 640x640 keeping its aspect, padded right and bottom. */
    fun preprocess(frame: Mat): Prepared {
        /**
         * For example, a 1920x1080 frame gives a ratio of 1/3, so it becomes 640x360 with 280 grey
         * rows below it, scaleX 1.0 and scaleY about 1.78.
         */
        val ratio = min(INPUT_SIZE.toDouble() / frame.cols(), INPUT_SIZE.toDouble() / frame.rows())
        val width = (frame.cols() * ratio).roundToInt().coerceIn(1, INPUT_SIZE)
        val height = (frame.rows() * ratio).roundToInt().coerceIn(1, INPUT_SIZE)
        val temp = Mat()
        Imgproc.resize(frame, temp, Size(width.toDouble(), height.toDouble()))
        val image = Mat()
        Core.copyMakeBorder(temp, image, 0, INPUT_SIZE - height, 0, INPUT_SIZE - width, Core.BORDER_CONSTANT, Scalar(114.0, 114.0, 114.0))
        return Prepared(image, temp, INPUT_SIZE.toFloat() / width, INPUT_SIZE.toFloat() / height)
    }

    companion object {
        const val INPUT_SIZE = 640
    }
}
