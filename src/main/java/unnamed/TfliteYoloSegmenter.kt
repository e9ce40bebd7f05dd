/*
 * Runs instance segmentation through an ONNX Runtime session held in a shared SegmenterState and
 * produces one single-channel mask. initialize stores the ScaleSpec and loads the model under a
 * coroutine mutex. runSegment converts the image to 8-bit three-channel, resizes it to the model
 * input, packs it as NCHW floats and runs the session under the state lock. Outside the lock it
 * decodes detections, applies score and class filters, non-maximum suppression and a per-class
 * cap, then builds, crops and resizes the mask. Every temporary Mat is released in a finally
 * block, and close clears all shared state.
 */
package unnamed

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.TensorInfo
import java.nio.FloatBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

internal class TfliteYoloSegmenter(private val state: SegmenterState) : ModelLoader {

    /**
     * Serializes initialize calls so a config and its model load are applied together; runSegment
     * does not take this mutex and relies on state.lock instead.
     */
    private val mutex = Mutex()
    /**
     * Volatile so that runSegment, running on another dispatcher, sees the config written by
     * initialize.
     */
    @Volatile private var config: ScaleSpec = ScaleSpec()

    override suspend fun initialize(modelPath: String, config: ScaleSpec) {
        mutex.withLock {
            this.config = config
            // The load runs on the IO dispatcher while the mutex is still held, so a second
            // initialize waits until the first load has finished.
            withContext(Dispatchers.IO) {
                loadModel(state, modelPath)
            }
        }
        Logger.log(LogLevel.DEBUG, "YoloServiceImpl initialized with $modelPath", null)
    }

    override suspend fun segment(
        matFromGallery: Mat,
        scaleOfWidth: Float,
        scaleOfHeight: Float,
        threshold: Float,
        resizeWidth: Int?,
        resizeHeight: Int?
    ): Mat = withContext(Dispatchers.Default) {
        // scaleOfWidth becomes imgScale and scaleOfHeight becomes scale0. No request is passed, so
        // the stored config threshold selects detections, and the threshold argument only reaches
        // assembleMasks as its dilate percent.
        runSegment(
            matFromGallery = matFromGallery,
            imgScale = scaleOfWidth,
            scale0 = scaleOfHeight,
            onWidth = resizeWidth,
            onHeight = resizeHeight,
            threshold = threshold
        )
    }.mask

    /**
     * Null until a model has been loaded, and null again after close.
     */
    override val model: Any? get() = state.interpreter

    override fun runSegment(
        matFromGallery: Mat,
        imgScale: Float,
        scale0: Float,
        onWidth: Int?,
        onHeight: Int?,
        threshold: Float,
        request: SegmenterConfig?
    ): SegmenterResult {
        // Collects every Mat created during this call, including the mask from assembleMasks, so
        // the finally block can release them all.
        val temps = ArrayList<Mat>()
        try {
            // A request overrides only the score threshold. Its maxDetections is applied after
            // decoding.
            val spec = if (request == null) config else config.copy(threshold = request.threshold)
            // The session, the reused input buffer and the output fields are shared, so the whole
            // inference step holds the lock that close also takes.
            val raw = synchronized(state.lock) {
                val session = state.interpreter ?: throw IllegalStateException("YOLO model not loaded")
                // The input shape is read as NCHW, so index 2 is the height and index 3 is the
                // width. For example, [1, 3, 640, 640] gives h = w = 640.
                val inputShape = (session.inputInfo.values.first().info as TensorInfo).shape
                val h = inputShape[2].toInt()
                val w = inputShape[3].toInt()
                val input = Mat()
                temps.add(input)
                Imgproc.resize(ensureBgr(matFromGallery, temps), input, Size(w.toDouble(), h.toDouble()))
                // After ensureBgr and resize, the image is CV_8UC3, which is 3 bytes per pixel.
                val pixels = ByteArray(w * h * 3)
                input.get(0, 0, pixels)
                // NCHW floats in 0..1, in the channel order of the picture (RGB from Android bitmaps)
                val plane = w * h
                // The float buffer is reused across calls while its capacity matches 3 × plane.
                // Otherwise a new one is allocated and stored for later calls.
                val data = state.inputs?.takeIf { it.capacity() == 3 * plane } ?: FloatBuffer.allocate(3 * plane)
                state.inputs = data
                // Converts interleaved pixel bytes into planes, and the mask with 255 turns signed
                // bytes into 0..255. For example, at pixel 5 the channel-1 byte 200 goes to index
                // plane + 5 as 0.784.
                for (i in 0 until plane) for (c in 0 until 3) data.put(c * plane + i, (pixels[i * 3 + c].toInt() and 255) / 255f)
                OnnxTensor.createTensor(state.environment, data, longArrayOf(1, 3, h.toLong(), w.toLong())).use { tensor ->
                    session.run(mapOf(session.inputNames.first() to tensor)).use { result ->
                        val det = result[0] as OnnxTensor
                        // Output 0 holds the detection rows and output 1 holds the mask
                        // prototypes.
                        val proto = result[1] as OnnxTensor
                        val shapes = ShapeSpec(w, h, det.info.shape.map { it.toInt() }.toIntArray(), proto.info.shape.map { it.toInt() }.toIntArray())
                        state.maskOutput = det.byteBuffer
                        state.protoOutput = proto.byteBuffer
                        RawOutputs(det.byteBuffer, proto.byteBuffer, shapes).also { state.outputs = it }
                    }
                }
            }
            // Each float is 4 bytes. The rewind makes the float view start at the beginning of the
            // buffer.
            val proto = FloatArray(raw.prototypes.capacity() / 4)
            raw.prototypes.rewind()
            raw.prototypes.asFloatBuffer().get(proto)
            var detections = decodeDetections(raw, spec)
            // decodeDetections returns results ordered by descending score, so take keeps the
            // highest-scoring ones.
            if (request != null) detections = detections.take(request.maxDetections)
            state.classIds = IntArray(detections.size) { detections[it].classId }
            // Indexing by classId is valid because decodeDetections keeps only ids in 0 until the
            // class count.
            state.classCounts = IntArray(spec.classNames.size).also { counts -> detections.forEach { counts[it.classId]++ } }
            // Passing null for protoData selects the coefficient path in assembleMasks.
            val full = assembleMasks(detections, null, proto, raw.shapes.protoShape, raw.shapes, threshold, ArrayList(), temps)
            // resizeMask works on a clone, so the returned Mat survives when the finally block
            // releases full.
            return SegmenterResult(resizeMask(full, raw.shapes, imgScale, scale0, onWidth, onHeight), detections)
        } finally {
            temps.forEach { it.release() }
        }
    }

    companion object {
        /**
         * Returns the input itself when it is already 8-bit with three channels. Otherwise it
         * returns a new Mat registered in toRelease and leaves the input unchanged.
         */
        fun ensureBgr(mat: Mat, toRelease: ArrayList<Mat>): Mat {
            var m = mat

            if (m.depth() != CvType.CV_8U) {
                val temp = Mat()
                toRelease.add(temp)
                // Float images are treated as 0..1 and scaled by 255. Other depths are converted
                // with factor 1, which saturates to 0..255.
                val alpha = if (m.depth() == CvType.CV_32F) 255.0 else 1.0
                m.convertTo(temp, CvType.CV_8U, alpha)
                m = temp
            }

            if (m.channels() != 3) {
                val temp = Mat()
                toRelease.add(temp)

                when (m.channels()) {
                    1 -> Imgproc.cvtColor(m, temp, Imgproc.COLOR_GRAY2BGR)
                    4 -> Imgproc.cvtColor(m, temp, Imgproc.COLOR_BGRA2BGR)
                    else -> {
                        val channels = ArrayList<Mat>()
                        Core.split(m, channels)
                        if (channels.size >= 3) {
                            Core.merge(listOf(channels[0], channels[1], channels[2]), temp)
                        } else if (channels.isNotEmpty()) {
                            Imgproc.cvtColor(channels[0], temp, Imgproc.COLOR_GRAY2BGR)
                        }
                        // The split channels are not in toRelease, so they are released here.
                        channels.forEach { it.release() }
                    }
                }
                return temp
            }

            return m
        }

        /**
         * The detection shape is read as [1, rows, anchors]. The anchor count is the column
         * stride, and each feature row is stored contiguously.
         */
        fun decodeDetections(outputs: RawOutputs, spec: ScaleSpec): List<Detection> {
            val stride = outputs.shapes.detShape.getOrElse(2) { 0 }
            val spatial = outputs.shapes.detShape.getOrElse(1) { 0 }
            val numClasses = spec.classNames.size
            val buf = outputs.detections
            val thr = spec.threshold
            // Allowed ids outside the class range are dropped. If none remain, every class passes.
            val allowed = spec.allowedIds.filter { it in 0 until numClasses }.toSet()
            val filterByClass = allowed.isNotEmpty()

            val detections = ArrayList<Detection>()
            buf.rewind()
            val bufArray = FloatArray(buf.capacity() / 4)
            buf.asFloatBuffer().get(bufArray)

            // Column layout per anchor: cx, cy, w, h, one score per class, then 32 mask coefficients
            for (col in 0 until stride) {
                val cx   = bufArray[    0 * stride + col]
                val cy   = bufArray[    1 * stride + col]
                val bw   = bufArray[    2 * stride + col]
                val bh   = bufArray[    3 * stride + col]
                // Boxes with zero or negative size are skipped before any scoring.
                if (bw <= 0f || bh <= 0f) continue

                var maxScore = 0f
                var classId  = -1
                for (cls in 0 until numClasses) {
                    val rawScore = bufArray[(4 + cls) * stride + col]
                    // Scores already in 0..1 are taken as probabilities, and others go through a
                    // sigmoid. For example, 2.0 becomes 0.881.
                    val logit    = if (rawScore in 0f..1f) rawScore else (1.0 / (1.0 + exp(-rawScore.toDouble()))).toFloat()
                    if (logit > maxScore) { maxScore = logit; classId = cls }
                }

                // This read requires the output to have at least 4 + numClasses + 32 rows.
                val maskCoeffs = FloatArray(32) { m ->
                    bufArray[(4 + numClasses + m) * stride + col]
                }

                val classOk = !filterByClass || classId in allowed
                if (maxScore > thr && classOk) {
                    // Values above 1 are in input pixels and get normalized by the 640 input size
                    val xN = if (cx > 1f) (cx - bw / 2f) / 640f else cx - bw / 2f
                    val yN = if (cy > 1f) (cy - bh / 2f) / 640f else cy - bh / 2f
                    val bwN = if (bw > 1f) bw / 640f else bw
                    val bhN = if (bh > 1f) bh / 640f else bh

                    detections.add(
                        Detection(
                            x = xN.coerceIn(0f, 1f),
                            y = yN.coerceIn(0f, 1f),
                            width = bwN.coerceIn(0f, 1f),
                            height = bhN.coerceIn(0f, 1f),
                            score = maxScore,
                            classId = classId,
                            maskCoeffs = maskCoeffs
                        )
                    )
                }
            }

            if (detections.isEmpty()) return emptyList()

            val sorted = detections.sortedWith(compareByDescending { it.score })
            val kept = ArrayList<Int>()
            val suppressed = BooleanArray(sorted.size)

            // Non-maximum suppression by IoU
            for (index in sorted.indices) {
                if (suppressed[index]) continue
                kept.add(index)

                val a = sorted[index]
                for (jn in (index + 1) until sorted.size) {
                    if (suppressed[jn]) continue
                    val b = sorted[jn]
                    val left = max(a.x, b.x)
                    val top = max(a.y, b.y)
                    val right = min(a.x + a.width, b.x + b.width)
                    val bottom = min(a.y + a.height, b.y + b.height)
                    val iw = max(0f, right - left)
                    val ih = max(0f, bottom - top)
                    val inter = iw * ih
                    val iou = if (inter <= 0f) 0f else {
                        val ua = a.height * a.width + b.height * b.width - inter
                        if (ua > 1e-6f) inter / ua else 0f
                    }
                    if (iou > 0.45f)
                        suppressed[jn] = true
                }
            }

            // At most 100 detections per class
            val finalDetections = ArrayList<Detection>()
            // The range check also drops classId −1, which results when no class score exceeds 0.
            val classCounts = IntArray(numClasses)
            sorted.slice(kept).forEach { detection ->
                if (detection.classId in 0..< numClasses && classCounts[detection.classId] < 100) {
                    finalDetections.add(detection)
                    classCounts[detection.classId]++
                }
            }

            return finalDetections
        }

        /**
         * Starts from an all-255 mask at the model input size and lets MaskBuilder fill in each
         * detection. A failure for one detection is logged and added to errors while the rest
         * continue.
         */
        fun assembleMasks(
            detections: List<Detection>,
            protoData: ArrayList<FloatArray>?,
            proto: FloatArray,
            protoShape: IntArray,
            shape: ShapeSpec,
            dilatePercent: Float,
            errors: ArrayList<String>,
            allocatedMats: ArrayList<Mat>
        ): Mat {
            // The caller's threshold acts as dilate percent here and is clamped to 1.0..1.05.
            val clipped = dilatePercent.coerceIn(1.0f, 1.05f)
            val full = Mat(shape.inputH, shape.inputW, CvType.CV_8UC1); allocatedMats.add(full)
            full.setTo(Scalar(255.0))

            for (detection in detections) {
                try {
                    if (protoData != null) {
                        MaskBuilder.fillPrototype(detection, full, clipped, protoData, shape.inputW, shape.inputH)
                    } else
                        MaskBuilder.fillCoefficients(detection, full, clipped, proto, shape.inputW, shape.inputH, protoShape)
                } catch (e: Exception) {
                    val err = "Mask assembly failed for detection at [${detection.x}, ${detection.y}]: ${e.message}"
                    Logger.error(err); errors.add(err)
                }
            }

            if (detections.isNotEmpty() && !full.empty()) {
                // The kernel height is 2.5% of the mask rows, clamped to 7..25, so 640 rows give
                // 16. Erosion takes the minimum, so values below 255 spread vertically over that
                // height.
                val adaptiveSize = (full.rows() * 0.025).toInt().coerceIn(7, 25)
                val kernelV = Imgproc.getStructuringElement(
                    Imgproc.MORPH_RECT, Size(1.0, adaptiveSize.toDouble()), Point(0.0, 1.0)
                )
                Imgproc.erode(full, full, kernelV)
                kernelV.release()
            }
            return full
        }

        fun resizeMask(
            modelOutputMask: Mat,
            shape: ShapeSpec,
            imgScale: Float,
            scale0: Float,
            onWidth: Int?,
            onHeight: Int?
        ): Mat {
            // An empty mask yields an all-255 mask at the requested size, or at the model input
            // size when no size is requested.
            if (modelOutputMask.empty() || modelOutputMask.cols() <= 0 || modelOutputMask.rows() <= 0) {
                val w = onWidth ?: shape.inputW
                val h = onHeight ?: shape.inputH
                return Mat(h, w, CvType.CV_8UC1).apply { setTo(Scalar(255.0)) }
            }

            var out = modelOutputMask.clone()
            return try {
                // The crop keeps the top-left inputW / imgScale columns, clamped to 1..cols. For
                // example, 640 / 1.25 keeps 512 columns. Rows follow the same rule with scale0.
                val cropW = max(1, min(out.cols(), (shape.inputW / imgScale).toInt()))
                val cropH = max(1, min(out.rows(), (shape.inputH / scale0).toInt()))

                if (cropW < out.cols() || cropH < out.rows()) {
                    val maxW = out.cols()
                    val maxH = out.rows()
                    val safeW = min(cropW, maxW)
                    val safeH = min(cropH, maxH)

                    val roi = out.submat(Rect(0, 0, safeW, safeH))
                    val cropped = roi.clone()
                    roi.release()
                    out.release()
                    out = cropped
                }

                if (onWidth != null && onHeight != null && onWidth > 0 && onHeight > 0) {
                    val resized = Mat()
                    // Nearest-neighbour resizing creates no blended values between mask levels.
                    Imgproc.resize(out, resized, Size(onWidth.toDouble(), onHeight.toDouble()), 0.0, 0.0, Imgproc.INTER_NEAREST)
                    out.release()
                    out = resized
                }
                out
            } catch (e: Exception) {
                Logger.error("postProcessResultMask error, returning fallback: ${e.message}")
                val w = onWidth ?: shape.inputW
                val h = onHeight ?: shape.inputH
                val fallback = Mat(h, w, CvType.CV_8UC1).apply { setTo(Scalar(255.0)) }
                out.release()
                fallback
            }
        }
    }

    override fun close() {
        state.run {
            synchronized(lock) {
                // The finally block clears every shared field even if closing fails, so a later
                // runSegment fails with "YOLO model not loaded".
                try {
                    interpreter?.close()
                } catch (e: Exception) {
                    // failures while closing the interpreter are ignored
                } finally {
                    interpreter = null
                    inputs = null
                    outputs = null
                    maskOutput = null
                    protoOutput = null
                    classIds = IntArray(0)
                    classCounts = IntArray(0)
                }
            }
        }
    }
}
