/*
 * The lifecycle runs as follows: initialize loads the model at a path with a ScaleSpec, segment or
 * runSegment turns a Mat into a mask, and close ends the session. segment suspends and returns
 * only the mask Mat. runSegment is a plain call that also returns the detections in a
 * SegmenterResult. The companion builds the default implementation and offers load as a shortcut
 * that supplies a default ScaleSpec.
 */
package unnamed

import android.content.Context
import org.opencv.core.Mat

/** The object detector: loads a segmentation model and turns a picture into a mask. */
interface ModelLoader {
    /** The loaded model session, null before loading and after close. */
    val model: Any?

    suspend fun initialize(modelPath: String, config: ScaleSpec)

    suspend fun segment(
        matFromGallery: Mat,
        scaleOfWidth: Float,
        scaleOfHeight: Float,
        threshold: Float,
        resizeWidth: Int?,
        resizeHeight: Int?
    ): Mat

    /**
     * Detects on a model-input picture (letterboxed at the top left; imgScale and scale0 are the
     * input size over the picture's part of it) and returns the mask at onWidth x onHeight with the
     * detections. threshold is the mask dilation factor (1.0 to 1.05); request, when given, sets
     * the minimum score and the most detections kept.
     */
    fun runSegment(
        matFromGallery: Mat,
        imgScale: Float,
        scale0: Float,
        onWidth: Int?,
        onHeight: Int?,
        threshold: Float,
        request: SegmenterConfig? = null
    ): SegmenterResult

    fun close()

    companion object {
        // As an operator invoke, this lets callers write ModelLoader(context), which always builds
        // a TfliteYoloSegmenter over a new SegmenterState.
        operator fun invoke(context: Context): ModelLoader = TfliteYoloSegmenter(SegmenterState(context))

        /** Loads the asset "<name>.onnx" with the default settings. */
        suspend fun load(loader: ModelLoader, name: String) = loader.initialize(name, ScaleSpec())
    }
}
