/*
 * Fills masked holes in an OpenCV image with an ONNX inpainting model. The image is shrunk to 512
 * square, packed with the mask into one planar tensor, run, decoded, enlarged and pasted into the
 * hole pixels of a copy. session must be non-null before inpaint or refine runs, or inpaint
 * throws.
 */
package unnamed

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import java.nio.FloatBuffer
import kotlin.math.roundToInt

/**
 * The Mi-GAN inpainting model on ONNX Runtime. Input [1, 4, 512, 512]: the mask minus 0.5 (mask 1
 * where known), then RGB in -1..1 times the mask; output [1, 3, 512, 512] RGB in -1..1.
 */
class SegmentationModel(@JvmField val context: Context) : Inpainter {
    @JvmField val environment: OrtEnvironment = OrtEnvironment.getEnvironment()
    @JvmField var session: OrtSession? = null

    /** Loads the model (once for all models) through MiGanSessionLoader. */
    @Suppress("UNCHECKED_CAST")
    suspend fun warmUp() {
        withContext(Dispatchers.IO, MiGanSessionLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Widens the mask along the picture's edges (guided filter), then fills it. */
    fun refine(image: Mat, mask: Mat): Mat {
        val guided = AppUtils.guidedFilter(image, mask)
        try {
            // The hole keeps at least the detected area.
            Core.min(guided, mask, guided)
            return inpaint(image, guided)
        } finally {
            guided.release()
        }
    }

    /** Fills the pixels where mask is below 128; every other pixel keeps its value. */
    override fun inpaint(image: Mat, mask: Mat): Mat {
        val session = session ?: throw IllegalStateException("Mi-GAN session not initialized")
        // Intermediates are released in finally on success or error; the returned clone is not
        // among them, so the caller owns it.
        val temps = ArrayList<Mat>()
        try {
            val rgb = Mat()
            val small = Mat()
            val smallMask = Mat()
            temps.addAll(listOf(rgb, small, smallMask))
            if (image.channels() == 4) Imgproc.cvtColor(image, rgb, Imgproc.COLOR_RGBA2RGB) else image.copyTo(rgb)
            Imgproc.resize(rgb, small, Size(SIDE.toDouble(), SIDE.toDouble()), 0.0, 0.0, Imgproc.INTER_AREA)
            // Nearest-neighbour copies existing mask values, so no blended values land near the
            // 128 cutoff.
            Imgproc.resize(mask, smallMask, Size(SIDE.toDouble(), SIDE.toDouble()), 0.0, 0.0, Imgproc.INTER_NEAREST)
            val n = SIDE * SIDE
            val pixels = ByteArray(n * 3)
            val known = ByteArray(n)
            small.get(0, 0, pixels)
            smallMask.get(0, 0, known)
            // Planar layout: the mask plane sits at [0, n), then the R, G and B planes, so pixel
            // i's blue sits at 3n + i.
            val input = FloatBuffer.allocate(4 * n)
            for (i in 0 until n) {
                // The and 255 undoes signed bytes, so byte -56 reads as 200 and counts as known.
                val m = if ((known[i].toInt() and 255) >= 128) 1f else 0f
                input.put(i, m - 0.5f)
                // Byte 255 maps to 1 and byte 0 to -1; holes are zeroed by m.
                for (c in 0 until 3) input.put((c + 1) * n + i, ((pixels[i * 3 + c].toInt() and 255) / 127.5f - 1f) * m)
            }
            val out = ByteArray(n * 3)
            OnnxTensor.createTensor(environment, input, longArrayOf(1, 4, SIDE.toLong(), SIDE.toLong())).use { tensor ->
                session.run(mapOf(session.inputNames.first() to tensor)).use { result ->
                    val o = (result[0] as OnnxTensor).floatBuffer
                    for (i in 0 until n) for (c in 0 until 3) {
                        // The inverse of the input scaling, then clamped: 1.02 gives 257.55,
                        // rounds to 258 and is clamped to 255.
                        out[i * 3 + c] = ((o[c * n + i] + 1f) * 127.5f).roundToInt().coerceIn(0, 255).toByte()
                    }
                }
            }
            val filled = Mat(SIDE, SIDE, CvType.CV_8UC3)
            val full = Mat()
            val holes = Mat()
            temps.addAll(listOf(filled, full, holes))
            filled.put(0, 0, out)
            Imgproc.resize(filled, full, image.size(), 0.0, 0.0, Imgproc.INTER_LINEAR)
            if (image.channels() == 4) Imgproc.cvtColor(full, full, Imgproc.COLOR_RGB2RGBA)
            // The hole test uses the full-size mask, so pixels outside it keep their exact values;
            // mask and image must share a size.
            Core.compare(mask, Scalar(128.0), holes, Core.CMP_LT)
            val result = image.clone()
            full.copyTo(result, holes)
            return result
        } finally {
            temps.forEach { it.release() }
        }
    }

    companion object {
        private const val SIDE = 512
        @JvmField val lock = Any()
        @JvmField var cachedSession: OrtSession? = null
    }
}
