/*
 * Adapts the pipeline's argument order to ModelLoader.runSegment in one call, holding no state
 * besides the engine.
 */
package unnamed

import org.opencv.core.Mat

/** The pipeline's segmenter: runs the detector with the per-call settings. */
class ModelWrapper(@JvmField val engine: ModelLoader) {
    /**
     * dilation becomes runSegment's threshold and scaleX and scaleY its imgScale and scale0;
     * config goes in as the request, so its limits apply.
     */
    fun segment(
        config: SegmenterConfig,
        input: Mat,
        dilation: Float,
        scaleX: Float,
        scaleY: Float,
        width: Int,
        height: Int
    ): SegmenterResult = engine.runSegment(input, scaleX, scaleY, width, height, dilation, config)
}

/** The mask (255 keeps, 0 marks an object; the caller releases it) and what was detected. */
class SegmenterResult(val mask: Mat, val detections: List<Detection>)
