/*
 * Turns one detection's mask coefficients and the model's prototype planes into mask pixels. It
 * sums coefficient x prototype at each pixel, scales those logits up to the input size and sets
 * full to 0 wherever the logit is positive inside the widened box. fillPrototype first flattens
 * arrays of one channel each into the layout fillCoefficients expects. full must be at least
 * inputW x inputH, and pixels outside the box are never touched.
 */
package unnamed

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/** Writes a detection's mask into the full mask: 0 where sigmoid(coefficients x prototypes) > 0.5. */
object MaskBuilder {
    /** Prototypes as one array per channel, each a square plane. */
    fun fillPrototype(detection: Detection, full: Mat, dilate: Float, protoData: ArrayList<FloatArray>, inputW: Int, inputH: Int) {
        // Each channel's length is its plane size and the side is its square root, e.g. 25600
        // values give 160 x 160.
        val plane = protoData[0].size
        val side = sqrt(plane.toDouble()).toInt()
        val proto = FloatArray(plane * protoData.size)
        // Channel k is copied to offset k x plane, so the flat array is channel-major, like a [1,
        // C, h, w] tensor.
        protoData.forEachIndexed { k, data -> data.copyInto(proto, k * plane) }
        fillCoefficients(detection, full, dilate, proto, inputW, inputH, intArrayOf(1, protoData.size, side, side))
    }

    /**
     * Prototypes as one array of shape protoShape [1, 32, h, w]. Only the detection's box, widened
     * around its centre by the dilate factor, is written.
     */
    fun fillCoefficients(detection: Detection, full: Mat, dilate: Float, proto: FloatArray, inputW: Int, inputH: Int, protoShape: IntArray) {
        val channels = protoShape[1]
        val plane = protoShape[2] * protoShape[3]
        // Each pixel's logit is the dot product of the coefficients with the prototype values at
        // that pixel.
        val logits = FloatArray(plane)
        for (k in 0 until channels) {
            val c = detection.maskCoeffs[k]
            // A zero coefficient adds nothing, so skipping it saves a pass over the plane.
            if (c == 0f) continue
            for (i in 0 until plane) logits[i] += c * proto[k * plane + i]
        }
        // Box values are fractions of the input, turned into pixels here; e.g. x 0.25 and width
        // 0.5 on a width of 640 give a centre of 320.
        val cx = (detection.x + detection.width / 2f) * inputW
        val cy = (detection.y + detection.height / 2f) * inputH
        // E.g. width 0.5, inputW 640 and dilate 1.2 give halfW 192, so the box spans columns 128
        // to 512.
        val halfW = detection.width * inputW * dilate / 2f
        val halfH = detection.height * inputH * dilate / 2f
        // Left and top are truncated, right and bottom rounded up, and all four clamped to the
        // input, so every partly covered pixel is included.
        val left = max(0, (cx - halfW).toInt())
        val top = max(0, (cy - halfH).toInt())
        val right = min(inputW, Math.ceil((cx + halfW).toDouble()).toInt())
        val bottom = min(inputH, Math.ceil((cy + halfH).toDouble()).toInt())
        // A box that clamps to nothing writes nothing.
        if (right <= left || bottom <= top) return
        val small = Mat(protoShape[2], protoShape[3], CvType.CV_32FC1)
        small.put(0, 0, logits)
        val large = Mat()
        // The whole logit plane is scaled up before it is cropped, so interpolation at the box
        // edge uses neighbours from outside the box.
        Imgproc.resize(small, large, Size(inputW.toDouble(), inputH.toDouble()), 0.0, 0.0, Imgproc.INTER_LINEAR)
        val box = Rect(left, top, right - left, bottom - top)
        val logitBox = large.submat(box)
        val inside = Mat()
        // sigmoid(v) > 0.5 exactly where v > 0
        Core.compare(logitBox, Scalar(0.0), inside, Core.CMP_GT)
        val target = full.submat(box)
        // Only pixels with a logit above 0 are set to 0; the rest of full keeps its values, so the
        // masks of several detections add up.
        target.setTo(Scalar(0.0), inside)
        // The submats share memory with their parents, so releasing them drops only these
        // references and full keeps its data.
        listOf(small, large, logitBox, inside, target).forEach { it.release() }
    }
}
