/*
 * Runs one brush-driven inpainting pass. The mask comes from the alpha of the painted bitmap, the
 * model fills it on a background thread, and the picker's scaling state receives the original, the
 * mask and the result as one output. The model warms up lazily on first use.
 */
package unnamed

import android.graphics.Bitmap
import de.gallano.android.autokorrektur.FirstFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * Kind 0: the brush sheet's painted mask (brush colour where to fill, transparent elsewhere) is
 * filled on the fragment's editable bitmap, and the screen shows the result.
 */
class FragmentCallback(@JvmField val fragment: FirstFragment, @JvmField val kind: Int) : (Bitmap) -> Unit {
    override fun invoke(painted: Bitmap) {
        // When there is no editable picture, the painted mask is dropped and nothing runs.
        val image = fragment.editableBitmap ?: return
        val picker = fragment.getViewModel().picker
        val model = picker.repository.segmentationModel
        fragment.viewScope.launch {
            val output = withContext(Dispatchers.Default) {
                // Warm-up runs here, off the main thread, and only while the model has no session.
                if (model.session == null) model.warmUp()
                val source = Mat()
                val rgba = Mat()
                val mask = Mat()
                Utils.bitmapToMat(image, source)
                Utils.bitmapToMat(painted, rgba)
                // The pipeline's mask: 0 (filled) wherever paint is left, 255 (kept) elsewhere.
                Core.extractChannel(rgba, mask, 3)
                // Any alpha above 0 becomes 0 and alpha 0 becomes 255; an alpha of 1, for example,
                // gives 0.
                Imgproc.threshold(mask, mask, 0.0, 255.0, Imgproc.THRESH_BINARY_INV)
                val filled = model.inpaint(source, mask)
                // The shown original is a copy: the next brush edit recycles the editable bitmap.
                val result = PipelineOutput(image.copy(Bitmap.Config.ARGB_8888, false), BitmapConverter.fromMat(mask), BitmapConverter.fromMat(filled))
                // Native Mat memory is freed here, only after the bitmaps have been built from it.
                listOf(source, rgba, mask, filled).forEach { it.release() }
                result
            }
            picker.scalingState.updateState(null, ProcessedState(output))
        }
    }
}
