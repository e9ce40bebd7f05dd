package unnamed

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.opencv.core.Mat

/**
 * Orchestrates the real-time AR pipeline including inference and tracking.
 *
 * This class ensures concurrency safety by:
 * - Using an [AtomicBoolean] to ensure only one frame is processed at a time.
 * - Processing frames off the camera thread using coroutines.
 * - Measuring performance metrics (latency, FPS, drops).
 */
class RealtimeArPipeline internal constructor(
    internal val detector: TfliteYoloSegmenter,
    val tracker: MaskCombiner
) : AutoCloseable {

    private var initialized = false
    private var closed = false
    /**
     * SupervisorJob keeps one failed worker from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val processing = AtomicBoolean(false)
    val frameQueue = FrameQueue()
    var lastBitmap: Bitmap? = null
    var lastResult: AnalysisResult? = null

    var lastTimestamp: Long = 0L

    var targetFps: Float = 30f

    private val startTimeNanos = System.nanoTime()
    val framesProcessed = AtomicInteger(0)
    val framesDropped = AtomicInteger(0)
    val framesFailed = AtomicInteger(0)
    val totalProcessingNanos = AtomicLong(0)

    suspend fun loadModel(modelPath: String) {
        // Later calls keep the first model, even with a different path.
        if (initialized) return
        ModelLoader.load(detector, modelPath)
        initialized = true
        Logger.log(LogLevel.INFO, "RealtimeArPipeline: YOLO initialized with model $modelPath")
    }

    override fun close() {
        // Repeat calls return early, so telemetry is recorded once.
        if (closed) return
        closed = true
        // Cancel scope to stop any pending processing, and wait for a frame in flight so the
        // detector is closed only after its last use
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }

        val processed = framesProcessed.get()
        val durationMs = (System.nanoTime() - startTimeNanos) / 1_000_000

        // Calculate session averages
        val avgFrameMs = if (processed > 0) totalProcessingNanos.get() / 1_000_000 / processed else null
        // Duration runs from construction, not model load; e.g. 300 frames over 10000 ms gives
        // 30.0.
        val avgFps = if (durationMs > 0) (processed * 1000.0) / durationMs else null

        Telemetry.recordEvent(
            "ar_session",
            mapOf(
                "duration_ms" to durationMs,
                "frames_processed" to processed,
                "frames_dropped" to framesDropped.get(),
                "frames_failed" to framesFailed.get(),
                "avg_frame_ms" to avgFrameMs,
                "avg_fps" to avgFps
            )
        )

        tracker.reset()
        detector.close()
        Logger.log(LogLevel.INFO, "RealtimeArPipeline: Released all resources")
    }

    /**
     * Submit a new frame for processing.
     * If processing is already in progress, the frame is dropped.
     * This method is safe to call from a camera thread.
     *
     * @param mat frame matrix for YOLO inference
     */
    fun processFrame(mat: Mat) {
        // Frames before loadModel or after close are ignored without counting as drops.
        if (!initialized || closed) return
        if (mat.empty()) return

        // Only one frame is in flight at a time; a frame arriving while the flag is set is counted
        // as dropped rather than queued.
        if (!processing.compareAndSet(false, true)) {
            framesDropped.incrementAndGet()
            return
        }

        // Deep copy to avoid race conditions with the caller modifying the Mat
        val frameCopy = mat.clone()
        scope.launch {
            try {
                val startNanos = System.nanoTime()
                ArFrameProcessor(frameCopy, this@RealtimeArPipeline).run()

                val elapsedMs = (System.nanoTime() - startNanos) / 1_000_000
                Logger.log(LogLevel.DEBUG, "RealtimeArPipeline: WORKER frame done in ${elapsedMs}ms")

                // Update performance metrics
                val frameNum = framesProcessed.incrementAndGet()
                // Elapsed time is truncated to whole milliseconds before being added, so a 12.9 ms
                // frame adds 12 ms to the total.
                val totalMs = totalProcessingNanos.addAndGet(elapsedMs * 1_000_000) / 1_000_000


                // Emit periodic telemetry every 100 frames
                if (frameNum % 100 == 0) {
                    val avgMs = totalMs / frameNum
                    Telemetry.recordEvent(
                        "ar_frame",
                        mapOf(
                            "frame_count" to frameNum,
                            "avg_frame_ms" to avgMs,
                            "dropped" to framesDropped.get(),
                            "failed" to framesFailed.get()
                        )
                    )
                }

            } catch (t: Throwable) {
                // Never crash the app due to model failure
                framesFailed.incrementAndGet()
                Logger.log(LogLevel.ERROR, "AR inference failed", t)
            } finally {
                // Cleared in finally so a failed or cancelled inference never leaves the flag set,
                // which would drop every later frame.
                processing.set(false)
                frameCopy.release() // release the clone
            }
        }
    }
}
