/*
 * Handles both picture processing and spring animation in one class. The first constructor wires
 * up the loader, segmenter and model used by initialize, process and release. The second
 * constructor stores a SampleProvider that only the spring methods use, and leaves the lateinit
 * fields unset. Spring positions come from closed-form motion evaluated at whole milliseconds, and
 * durationNanos steps forward one millisecond at a time until every element settles.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Kind 14 is the picture repository: loader, segmenter, inpainting model and cloud renderer, run
 * by process(). Kind 18 animates each element of a Series as a spring with the WeightedSample its
 * SampleProvider gives for that element.
 */
class ImagePipeline {
    val kind: Int
    lateinit var loader: AppComponent
    lateinit var segmenter: ModelWrapper
    lateinit var segmentationModel: SegmentationModel
    lateinit var imageLoader: AppComponent
    /**
     * The SampleProvider given to the second constructor; spring reads it by element index.
     */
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

    /**
     * Both getters fail on an instance made by the second constructor, because its lateinit fields
     * were never set.
     */
    val detector get() = segmenter.engine
    val session get() = segmentationModel

    /** Loads the detector ("yolo11s") and the Mi-GAN session. */
    suspend fun initialize() {
        // coroutineScope returns only after the dispatcher and every coroutine it starts have
        // finished, and it rethrows any failure among them.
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
        // A null mode falls back to STANDARD, and cancelling the caller cancels this scope and the
        // work inside it.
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
        // total_ms converts the nanoTime difference to milliseconds, so 2_500_000_000 ns gives
        // 2500; success is true only when error is null.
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

    /** The longest time any element needs to come within its visibility threshold, at rest. */
    fun durationNanos(initialValue: Series, targetValue: Series, initialVelocity: Series): Long {
        var longest = 0L
        for (i in 0 until initialValue.size()) {
            // A damping ratio of zero or less never settles, so the duration is reported as
            // Long.MAX_VALUE.
            if (spring(i).first <= 0f) return Long.MAX_VALUE
            var ms = 0L
            // Advances one millisecond at a time until both the distance to the target and the
            // speed drop below the threshold; an empty series gives 0.
            while (true) {
                val (x, v) = motion(i, ms, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
                if (abs(x - targetValue.get(i)) < spring(i).threshold && abs(v) < spring(i).threshold) break
                ms++
            }
            longest = max(longest, ms * 1000000L)
        }
        return longest
    }

    /**
     * Play time is truncated to whole milliseconds, so 1_999_999 ns is evaluated at 1 ms.
     */
    fun valueAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series): Series =
        Values(FloatArray(initialValue.size()) { motion(it, playTimeNanos / 1000000L, initialValue.get(it), targetValue.get(it), initialVelocity.get(it))[0] })

    fun velocityAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series): Series =
        Values(FloatArray(initialValue.size()) { motion(it, playTimeNanos / 1000000L, initialValue.get(it), targetValue.get(it), initialVelocity.get(it))[1] })

    /** A spring ends at rest. */
    fun endVelocity(initialValue: Series, targetValue: Series, initialVelocity: Series): Series = Values(FloatArray(initialVelocity.size()))

    /**
     * Fails when value is not a SampleProvider or when its entry is not a WeightedSample.
     */
    private fun spring(index: Int) = (value as SampleProvider).get(index) as WeightedSample

    /**
     * Position and velocity after ms of a damped spring (WeightedSample: damping ratio first,
     * stiffness second) let go at start with velocity, pulled towards target.
     */
    private fun motion(index: Int, ms: Long, start: Float, target: Float, velocity: Float): FloatArray {
        val spring = spring(index)
        val zeta = spring.first.toDouble()
        // The square root of stiffness is the natural frequency for unit mass; a stiffness of 1500
        // gives about 38.7 rad/s.
        val omega = sqrt(spring.second.toDouble())
        val t = ms / 1000.0
        // Works with the displacement from the target, then adds the target back at the end.
        val x0 = (start - target).toDouble()
        val v0 = velocity.toDouble()
        val x: Double
        val v: Double
        // Underdamped case: oscillates at omega times sqrt(1 - zeta squared) inside a decaying
        // envelope, and b makes the starting velocity equal v0.
        if (zeta < 1.0) {
            val damped = omega * sqrt(1 - zeta * zeta)
            val b = (v0 + zeta * omega * x0) / damped
            val decay = exp(-zeta * omega * t)
            x = decay * (x0 * cos(damped * t) + b * sin(damped * t))
            v = -zeta * omega * x + decay * damped * (b * cos(damped * t) - x0 * sin(damped * t))
        } else if (zeta == 1.0) {
            // With damping 1.0, stiffness 1500, start 0, target 1 and velocity 0, after 100 ms the
            // position is near 0.90 and the velocity near 3.1.
            val b = v0 + omega * x0
            val decay = exp(-omega * t)
            x = (x0 + b * t) * decay
            v = b * decay - omega * x
        } else {
            // Overdamped case: there are two real decay rates, and the conditions a + b = x0 and
            // a*minus + b*plus = v0 fix the coefficients.
            val root = omega * sqrt(zeta * zeta - 1)
            val plus = -zeta * omega + root
            val minus = -zeta * omega - root
            val b = (minus * x0 - v0) / (minus - plus)
            val a = x0 - b
            x = a * exp(minus * t) + b * exp(plus * t)
            v = a * minus * exp(minus * t) + b * plus * exp(plus * t)
        }
        return floatArrayOf((x + target).toFloat(), v.toFloat())
    }

    private class Values(private val values: FloatArray) : Series {
        override fun size() = values.size
        override fun get(index: Int) = values[index]
    }
}
