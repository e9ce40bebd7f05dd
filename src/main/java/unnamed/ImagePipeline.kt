package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.coroutineScope

/**
 * Kind 14 is the picture repository: loader, segmenter, inpainting model and cloud renderer, run
 * by process(). Kind 18 animates each element of a Series with the spec its SampleProvider gives.
 */
class ImagePipeline {
    val kind: Int
    lateinit var loader: AppComponent
    lateinit var segmenter: ModelWrapper
    lateinit var segmentationModel: SegmentationModel
    lateinit var imageLoader: AppComponent
    private var value: Any? = null
    @JvmField var runtime: Any? = null
    @JvmField var lifecycle: Any? = null

    constructor(loader: AppComponent, segmenter: ModelWrapper, segmentationModel: SegmentationModel, imageLoader: AppComponent, kind: Int) {
        this.kind = kind
        this.loader = loader
        this.segmenter = segmenter
        this.segmentationModel = segmentationModel
        this.imageLoader = imageLoader
    }

    constructor(kind: Int, samples: Any) {
        this.kind = kind
        value = samples
    }

    val detector get() = segmenter.engine
    val session get() = segmentationModel

    /** Loads the detector ("yolo11s") and the Mi-GAN session. */
    suspend fun initialize() {
        coroutineScope { SuspendTaskDispatcher(16, this@ImagePipeline).run(this) }
    }

    /**
     * Removes the detected objects from the picture at uri. maxSide limits the working size
     * (ignored in HIGH_RES_PROGRESSIVE), threshold is the minimum detection score, dilation widens
     * each object's mask box (1.0 to 1.05), cloud selects the cloud renderer whatever the mode.
     */
    suspend fun process(
        uri: Uri,
        maxSide: Float?,
        threshold: Float,
        dilation: Float,
        cloud: Boolean,
        mode: ProcessingMode?,
        onProgress: ((ProgressStep, Int) -> Unit)?,
        onPreview: ((Bitmap) -> Unit)?
    ): PipelineOutput = coroutineScope {
        ProcessImageCoroutine(
            this@ImagePipeline, onProgress, cloud, mode ?: ProcessingMode.STANDARD, maxSide, uri, threshold, dilation,
            PreviewListener { onPreview?.invoke(it) }
        )(this)
    }

    fun recordMetrics(
        mode: ProcessingMode,
        start: Long,
        loadMs: Long,
        segmentationMs: Long,
        renderMs: Long,
        pixelCount: Long,
        detectionCount: Int,
        threshold: Float?,
        error: Exception?
    ) {
        Telemetry.recordEvent(
            "image_processed",
            mapOf(
                "mode" to mode.name,
                "total_ms" to (System.nanoTime() - start) / 1000000L,
                "load_ms" to loadMs,
                "segmentation_ms" to segmentationMs,
                "render_ms" to renderMs,
                "pixels" to pixelCount,
                "detections" to detectionCount,
                "max_side" to threshold,
                "success" to (error == null),
                "error" to error?.javaClass?.simpleName
            )
        )
    }

    fun release() {
        segmenter.engine.close()
    }

    fun durationNanos(initialValue: Series, targetValue: Series, initialVelocity: Series): Long {
        var longest = 0L
        for (i in 0 until initialValue.size()) {
            longest = maxOf(longest, sample(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return longest
    }

    fun valueAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series) =
        each(initialValue) { sample(it).valueAt(playTimeNanos, initialValue.get(it), targetValue.get(it), initialVelocity.get(it)) }

    fun velocityAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series) =
        each(initialVelocity) { sample(it).velocityAt(playTimeNanos, initialValue.get(it), targetValue.get(it), initialVelocity.get(it)) }

    fun endVelocity(initialValue: Series, targetValue: Series, initialVelocity: Series) =
        each(initialVelocity) { sample(it).endVelocity(initialValue.get(it), targetValue.get(it), initialVelocity.get(it)) }

    private fun sample(index: Int) = (value as SampleProvider).get(index)

    private inline fun each(like: Series, element: (Int) -> Float): Series {
        val out = like.newVector()
        for (i in 0 until out.size()) out.set(i, element(i))
        return out
    }
}
