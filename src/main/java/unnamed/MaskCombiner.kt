/*
 * Blends the frame half and half with a solid layer and copies the blend only where the mask is
 * set. The layer is cached between calls and rebuilt when the frame size changes. Both methods
 * synchronize on the instance, so reset can't free the layer while combine is using it.
 */
package unnamed

import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Scalar

/** Marks the detected objects in the shown frame. */
class MaskCombiner {
    /** A frame-sized layer of the marker colour, kept while the frame size stays the same. */
    private var overlay: Mat? = null

    /** Returns a new RGBA picture: the frame, with the pixels where mask is 255 half green. */
    @Synchronized
    fun combine(frame: Mat, mask: Mat): Mat {
        var layer = overlay
        if (layer == null || layer.cols() != frame.cols() || layer.rows() != frame.rows()) {
            layer?.release()
            // The layer takes the frame's type, so addWeighted gets matching inputs; for a
            // four-channel frame the fill is 0, 255, 0, 255.
            layer = Mat(frame.size(), frame.type(), Scalar(0.0, 255.0, 0.0, 255.0))
            overlay = layer
        }
        val marked = Mat()
        Core.addWeighted(frame, 0.5, layer, 0.5, 0.0, marked)
        // The caller owns the returned Mat and must release it; frame and mask are left unchanged.
        val output = frame.clone()
        // copyTo with a mask copies every pixel where the mask is non-zero.
        marked.copyTo(output, mask)
        marked.release()
        return output
    }

    @Synchronized
    fun reset() {
        overlay?.release()
        overlay = null
    }
}
