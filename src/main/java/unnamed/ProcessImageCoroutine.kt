/*
 * Runs one image through loading, segmentation and rendering as a suspending call, reporting
 * progress percentages and timing each stage in milliseconds. The constructor fixes every input,
 * and invoke first initializes the pipeline on the Default dispatcher if its segmenter engine has
 * no model. After segmentation, one of four render paths is picked: the unchanged source, cloud
 * compositing, progressive inpainting or single-pass refinement. Metrics are recorded both on
 * success and on failure, and a non-cancellation Exception becomes an output with 1x1 placeholder
 * bitmaps and the error message; native mats are released in finally either way.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import org.opencv.android.Utils
import org.opencv.core.Mat

class ProcessImageCoroutine(
    private val pipeline: ImagePipeline,
    private val progressCallback: ((ProgressStep, Int) -> Unit)?,
    private val cloud: Boolean,
    private val mode: ProcessingMode,
    private val threshold: Float?,
    private val imageUri: Uri,
    private val targetWidth: Float,
    private val targetHeight: Float,
    private val previewListener: PreviewListener
) {
    /**
     * Cancellation is checked with ensureActive before each stage, and the resulting
     * CancellationException is rethrown by the catch block instead of being turned into an error
     * output.
     */
    suspend operator fun invoke(scope: CoroutineScope): PipelineOutput {
        if (pipeline.segmenter.engine.model == null) {
            Logger.log(
                LogLevel.INFO,
                "StaticImagePipeline processImage called on uninitialized pipeline; auto-initializing now...",
                null
            )
            progressCallback?.invoke(ProgressStep.INITIALIZING, 10)
            withContext(Dispatchers.Default) { pipeline.initialize() }
        }
        val start = System.nanoTime()
        // The cloud flag overrides mode only for the metrics label; usedCloud below decides the
        // render path separately.
        val currentMode = if (cloud) ProcessingMode.CLOUD_SDXL else mode
        var loaded: LoadedImage? = null
        var mask: Mat? = null
        // Metrics stay at -1 for the stages that were not reached
        var loadMs = -1L
        var segmentationMs = -1L
        var renderMs = -1L
        var pixelCount = -1L
        var detectionCount = -1
        try {
            coroutineContext.ensureActive()
            progressCallback?.invoke(ProgressStep.LOADING, 25)
            val loadStart = System.nanoTime()
            // Progressive mode loads without a threshold; every other mode passes the caller's
            // threshold, which may itself be null.
            val loadThreshold = if (mode == ProcessingMode.HIGH_RES_PROGRESSIVE) null else threshold
            val image = pipeline.loader.load(imageUri, loadThreshold)
            loaded = image
            val source = image.sourceMat
            // Integer division truncates, so 2,900,000 ns becomes 2 ms.
            loadMs = (System.nanoTime() - loadStart) / 1000000L
            // Widening cols to Long before multiplying keeps the product in Long, so 4000 rows by
            // 3000 cols gives 12,000,000.
            pixelCount = source.rows() * source.cols().toLong()

            coroutineContext.ensureActive()
            progressCallback?.invoke(ProgressStep.SEGMENTING, 50)
            val segmentationStart = System.nanoTime()
            val config = SegmenterConfig(targetWidth, 30)
            val segmenter = pipeline.segmenter
            val cols = source.cols()
            val rows = source.rows()
            val result = withContext(Dispatchers.Default) {
                segmenter.segment(config, image.inputMat, targetHeight, image.scaleX, image.scaleY, cols, rows)
            }
            val resultMask = result.mask
            mask = resultMask
            segmentationMs = (System.nanoTime() - segmentationStart) / 1000000L
            detectionCount = result.detections.size
            // The bitmap takes the mask mat's own size, because matToBitmap needs matching
            // dimensions.
            val maskBitmap = Bitmap.createBitmap(resultMask.cols(), resultMask.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(resultMask, maskBitmap)

            coroutineContext.ensureActive()
            // True when either mode is CLOUD_SDXL or the cloud flag is set.
            val usedCloud = mode == ProcessingMode.CLOUD_SDXL || cloud
            val renderStart = System.nanoTime()
            // With zero detections, COMPLETE is reported here and again after metrics, so the
            // listener sees 100 twice.
            val resultBitmap = if (detectionCount == 0) {
                // Nothing detected: the source image is the result
                progressCallback?.invoke(ProgressStep.COMPLETE, 100)
                BitmapConverter.fromMat(image.sourceMat)
            } else if (usedCloud) {
                progressCallback?.invoke(ProgressStep.CLOUD_RENDERING, 75)
                val imageLoader = pipeline.imageLoader
                withContext(Dispatchers.IO) {
                    imageLoader.composite(image.original, maskBitmap, image.working)
                }
            } else if (mode == ProcessingMode.HIGH_RES_PROGRESSIVE) {
                progressCallback?.invoke(ProgressStep.PROGRESSIVE_REFINING, 60)
                val holder = MultiTypeHolder(4, pipeline.segmentationModel)
                val refined = holder.inpaintProgressively(
                    image.sourceMat,
                    resultMask,
                    RefinementProgressListener(progressCallback, previewListener)
                )
                val bitmap = BitmapConverter.fromMat(refined)
                // The refined mat is not tracked by the finally block, so it is released here once
                // converted.
                refined.release()
                bitmap
            } else {
                progressCallback?.invoke(ProgressStep.REFINING, 75)
                val model = pipeline.segmentationModel
                val refined = withContext(Dispatchers.Default) {
                    model.refine(image.sourceMat, resultMask)
                }
                val bitmap = BitmapConverter.fromMat(refined)
                refined.release()
                bitmap
            }
            renderMs = (System.nanoTime() - renderStart) / 1000000L

            coroutineContext.ensureActive()
            // Passing null as the last argument marks a successful run; the catch block passes the
            // exception instead.
            pipeline.recordMetrics(
                currentMode, start, loadMs, segmentationMs, renderMs, pixelCount, detectionCount, threshold, null
            )
            progressCallback?.invoke(ProgressStep.COMPLETE, 100)
            return PipelineOutput(image.original, maskBitmap, resultBitmap, usedCloud, detectionCount = detectionCount)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Logger.log(LogLevel.ERROR, "StaticImagePipeline Error", e)
            pipeline.recordMetrics(
                currentMode, start, loadMs, segmentationMs, renderMs, pixelCount, detectionCount, threshold, e
            )
            // loaded is still null when the load call threw, so a placeholder stands in for the
            // original.
            val fallbackOriginal = loaded?.original ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            val fallbackResult = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return PipelineOutput(fallbackOriginal, null, fallbackResult, error = e.message)
        } finally {
            // The working bitmap is recycled even on success, while original is not, since it is
            // returned in the output.
            loaded?.working?.recycle()
            loaded?.release()
            mask?.release()
        }
    }
}
