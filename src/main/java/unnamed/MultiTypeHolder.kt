/*
 * Holds one object of many unrelated types, tagged by an integer kind, and implements several
 * interfaces by delegating to that object. Each constructor fixes kind and builds or stores value,
 * and each method casts value to the type it expects, so only the methods that match the
 * constructor used can work; any other call fails on the cast. The delegated work covers a
 * connection retry loop, swipe-to-dismiss, camera preview surface setup, stream configuration
 * queries, tiled OpenCV inpainting with progress, track merging, profile install logging and
 * animation queries. The only state is value, and some methods change what it holds between calls:
 * mergeTracks updates its map, and markCreated swaps its state.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Region
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Log
import android.util.Size
import android.view.View
import androidx.camera.view.PreviewView
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import de.gallano.android.autokorrektur.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.imgproc.Imgproc
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

class MultiTypeHolder : PreviewSurfaceProvider, InstallDiagnostics, Resettable, SessionFactory, ViewAction,
    FollowUpFinder, SampleProvider, SeriesAnimation {

    /**
     * Set once per constructor. Only get() branches on it (23 means an array of samples, 24 a
     * single sample); the other methods assume the caller picked the matching kind.
     */
    val kind:Int
    /**
     * Holds the delegate whose type depends on kind; methods cast it directly, so a wrong kind
     * gives a ClassCastException.
     */
    @JvmField var value:Any? = null

    /**
     * Leaves value null; the boolean only selects this overload.
     */
    constructor(k: Int, _ignored: Boolean) {
        kind = k
    }

    constructor(k: Int, v: Any?) {
        kind = k
        value = v
    }

    constructor(density: DensityConverter) {
        kind = 12
        val flingSettings = Accelerometer(0)
        flingSettings.bias = Tuning.base
        val densityScale = density.scale()
        // The gain is the density scale times fixed factors; for a scale of 2.0 it is about 2 ×
        // 386.0878 × 160 × 0.84 ≈ 103,780.
        flingSettings.gain = densityScale * 386.0878f * 160.0f * 0.84f
        value = flingSettings
    }

    constructor(tools: InpaintTiles) {
        kind = 10
        // Starts the state at PENDING; markCreated later swaps it atomically.
        value = CasReference().apply { value = InstallState.PENDING }
    }

    constructor(element: Job) {
        kind = 7
        value = element
    }

    constructor(values: LongArray?) {
        kind = 11

        val list: LongArrayBuffer
        if (values != null) {
            // Works on a copy, so later writes to the caller's array do not reach the buffer.
            val copied = Arrays.copyOf(values, values.size)
            list = LongArrayBuffer(copied.size)
            val start = list.size
            if (start < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (copied.isNotEmpty()) {
                // Insertion happens at start, the buffer's current size, so required is the size
                // after the copy is added.
                val required = copied.size + start
                var content = list.content
                // Grow the backing array by half when it is too small.
                if (content.size < required) {
                    // For example, capacity 4 with 7 required grows to max(7, 6) = 7, while
                    // capacity 10 with 11 required grows to max(11, 15) = 15.
                    content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val end = list.size
                // Moves any elements after start to the right to open a gap of copied.size; this
                // is skipped when inserting at the end.
                if (start != end) {
                    content.copyInto(content, copied.size + start, start, end)
                }
                copied.copyInto(content, start, 0, copied.size)
                list.size += copied.size
            }
        } else {
            // A null array yields an empty buffer rather than an error.
            list = LongArrayBuffer()
        }
        this.value = list
    }

    constructor(i: Int) {
        kind = i
        // Kinds 27, 5, 8 and 19 get their own objects; every other kind gets an empty TrackMap,
        // which is what mergeTracks expects.
        value = when (i) {
            27 -> TwoAxisVelocityTracker()
            5 -> Buffer()
            8 -> Region()
            19 -> {
                TaskQueue(DispatchTask2(this, null, null, 14))
            }
            else -> {
                TrackMap(null)
            }
        }
    }

    constructor(threadFactory: ThreadFactory) {
        kind = 20
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or a new one, and idle threads end after 60 seconds.
        value = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(first: Float, second: Float) {
        kind = 24
        value = WeightedSample(first, second)
    }

    constructor(series: Series, first: Float, second: Float) {
        kind = 23

        // Builds one WeightedSample per series element, all sharing the same first and second
        // values; get(index) then reads by position.
        this.value = Array<WeightedSample>(series.size()
        ) { i ->
            WeightedSample(first, second, series.get(i))
        }
    }

    constructor(first: Float, second: Float, series: Series?) {
        kind = 26
        // The pair (1.0, 1500.0) with no series uses the shared IdentitySeries; otherwise a
        // per-element holder (kind 23) or a single-sample holder (kind 24) is wrapped.
        value = ImagePipeline(18, if (series == null && first == 1.0f && second == 1500.0f) {
            IdentitySeries
        } else if (series != null) {
            MultiTypeHolder(series, first, second)
        } else {
            MultiTypeHolder(first, second)
        })
    }

    constructor(source: SessionSource) {
        kind = 16
        value = source
    }

    constructor(
        stream: Stream, scheduler: Scheduler, callback: Callback) {
        kind = 22
        value = stream
    }

    constructor(o: Any?) {
        kind = 29
        value = WeakReference<Any?>(o)
    }

    override fun createSession(s: String): Session {
        // Each call opens the stored source again and wraps the result in a new session.
        return SessionImpl((value as SessionSource).open())
    }

    override fun nextFollowUpRequest(): ExchangeResult? {
        var ioException: IOException? = null
        // Loops until the planner reports cancellation, retrying failed attempts while the planner
        // still has routes.
        while (!(value as ConnectionPlanner).state.canceled) {
            try {
                val exchange = (value as ConnectionPlanner).nextExchange()
                if (!exchange.isDone()) {
                    var remoteRoutePlan = exchange.plan()
                    // When the plan gives neither a next step nor an error, the fallback plan is
                    // tried instead.
                    if (remoteRoutePlan.next == null
                        && remoteRoutePlan.error == null) {
                        remoteRoutePlan = exchange.fallback()
                    }
                    val next = remoteRoutePlan.next
                    val error = remoteRoutePlan.error
                    if (error != null) {
                        throw error
                    }
                    if (next != null) {
                        (value as ConnectionPlanner).queue.addFirst(next)
                        continue
                    }
                }
                // Reached when the exchange is already done or its plan gave neither a next step
                // nor an error.
                return exchange.result()
            } catch (e: IOException) {
                // The first failure is kept as the thrown exception, and later failures are
                // attached to it as suppressed.
                if (ioException == null) {
                    ioException = e
                } else {
                    ioException.addSuppressed(e)
                }
                // Stops at once for non-retryable failures, or when the planner has no further
                // route; otherwise the loop tries again.
                if (e is NonRetryableException) {
                    throw ioException
                }
                if (!(value as ConnectionPlanner).hasNext(null)) {
                    throw ioException
                }
            }
        }
        // Reached only after cancellation; the null return follows the fail call.
        Unreachable.fail("Canceled")
        return null
    }

    /**
     * This and the other animation queries forward unchanged to the ImagePipeline built by the
     * kind 26 constructor.
     */
    override fun durationNanos(initialValue: Series, targetValue: Series, initialVelocity: Series): Long {
        return (value as ImagePipeline).durationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun reset() {
        // Nothing to reset.
    }

    override fun perform(view: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        // Views the behavior refuses are left untouched and reported as not handled.
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            // The view moves left when direction 0 meets a right-to-left layout or direction 1
            // meets a left-to-right one; a 300-pixel-wide left-to-right view with direction 1
            // moves by -300.
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun planner(): ConnectionPlanner {
        return value as ConnectionPlanner
    }

    override fun get(index: Int): Sample {
        return when (kind) {
            // Kind 23 indexes the per-element array; kind 24 returns its single sample for any
            // index.
            23 -> (value as Array<WeightedSample>)[index]
            24 -> value as WeightedSample
            else -> value as Sample
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        val s = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with data as the throwable; the rest log at debug, and
        // unlisted codes such as 9 log an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            // data may be null here; any non-null value must be a Throwable or the cast fails.
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun valueAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series): Series {
        return (value as ImagePipeline).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    suspend fun beginCreate() {
        // Always fails; the state is never changed here.
        throw NullPointerException()
    }

    override fun velocityAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series): Series {
        return (value as ImagePipeline).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: Series, targetValue: Series, initialVelocity: Series): Series {
        return (value as ImagePipeline).endVelocity(initialValue, targetValue, initialVelocity)
    }

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = value as TwoAxisVelocityTracker
        // Both packed components must be strictly positive; a NaN component also fails this check
        // and throws.
        if (!(PackedVelocity.x(maximumVelocity) > 0.0f) || !(PackedVelocity.y(maximumVelocity) > 0.0f)) {
            throw IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maximumVelocity))
        }
        return VelocityFactory.of(
            tracker.xTracker.calculateVelocity(PackedVelocity.x(maximumVelocity)),
            tracker.yTracker.calculateVelocity(PackedVelocity.y(maximumVelocity)))
    }

    override fun onSurfaceRequested(request: CameraSurfaceRequest) {
        val previewView = value as PreviewView
        // Surface setup runs on the main thread; calls from elsewhere are posted to the main
        // executor and this call returns.
        if (!ThreadChecks.isMainThread()) {
            previewView.context.mainExecutor.execute { onSurfaceRequested(request) }
            return
        }
        CameraLogger.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        previewView.cameraInfo = camera.cameraInfo()
        val pointFactory = previewView.pointFactory
        val rect = camera.cameraInfo().sensorRect()
        // Locks the factory so its sensor rectangle is replaced as one step with respect to code
        // that holds the same lock.
        synchronized(pointFactory) {
            pointFactory.sensorRect = rect
        }
        request.setTransformListener(previewView.context.mainExecutor, PreviewCallbacks(this, camera, request, 2))
        // An existing SurfaceViewPreview is kept unless the request needs a texture view; any
        // other case gets a new implementation.
        if (previewView.implementation !is SurfaceViewPreview || PreviewView.shouldUseTextureView(request, previewView.implementationMode)) {
            val useTexture = PreviewView.shouldUseTextureView(request, previewView.implementationMode)
            val transform = previewView.previewTransform
            val implementation: PreviewImplementation
            if (useTexture) {
                val texturePreview = TextureViewPreview(previewView, transform)
                implementation = texturePreview
                // Clears the detached flag and any pending frame so the new texture preview starts
                // empty.
                texturePreview.textureDetached = false
                texturePreview.pendingFrame = AtomicReference()
            } else {
                implementation = SurfaceViewPreview(previewView, transform)
            }
            previewView.implementation = implementation
        }
        // The observer is stored on the view and registered for camera state changes before the
        // implementation gets the request.
        val observer = StreamStateObserver(camera.cameraInfo(), previewView.previewStreamState, previewView.implementation)
        previewView.activeStreamStateObserver.set(observer)
        camera.cameraState().addObserver(previewView.context.mainExecutor, observer)
        previewView.implementation.onSurfaceRequested(request, PreviewCallbacks(this, observer, camera, 3))
        // Adds the overlay only once, so repeated surface requests do not stack copies.
        if (previewView.indexOfChild(previewView.overlayView) == -1) {
            previewView.addView(previewView.overlayView)
        }
    }

    fun outputFormats(): Array<Int>? {
        // A null map or a failing query both give null instead of an exception.
        val formats: IntArray? = try {
            val map = value as StreamConfigurationMap?
            map?.outputFormats
        } catch (e: NullPointerException) {
            CameraLogger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            null
        } catch (e: IllegalArgumentException) {
            CameraLogger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            null
        }
        // Converts the primitive array to boxed Integers.
        return formats?.toTypedArray()
    }

    fun outputMinFrameDuration(format: Int, size: Size): Long {
        val map = value as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size)
        }
        // A missing map reports 0 instead of a duration.
        return 0L
    }

    fun outputSizes(format: Int): Array<Size>? {
        val map = value as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(format)
        }
        return null
    }

    /**
     * Inpaints only the areas marked by the mask, tile by tile, reporting progress from 5 to 95
     * percent and a preview bitmap after each tile.
     */
    suspend fun inpaintProgressively(image: Mat, mask: Mat, progress: InpaintProgress?): Mat {
        val inpainter = value as Inpainter
        coroutineContext.ensureActive()
        val width = image.cols()
        val height = image.rows()
        val inverted = Mat()
        // For an 8-bit mask, the inverted image is nonzero wherever the mask is below 255, and
        // those pixels count as holes.
        Core.bitwise_not(mask, inverted)
        val holeCount = Core.countNonZero(inverted)
        // With no holes the image is returned as an independent copy.
        if (holeCount == 0) {
            inverted.release()
            return image.clone()
        }
        progress?.onProgress(ProgressStep.ANALYZING, 5, null)
        val contours = ArrayList<MatOfPoint>()
        val hierarchy = Mat()
        val contourInput = inverted.clone()
        // Only outer contours are collected, and a copy is passed so inverted itself is never
        // handed to findContours.
        Imgproc.findContours(contourInput, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)
        contourInput.release()
        hierarchy.release()
        val result = image.clone()
        val tileMats = ArrayList<Mat>()
        // Regions smaller than this are ignored.
        var minArea = (width * height * 0.0005).toInt()
        // For 1920×1080 the area limit is 2,073,600 × 0.0005 ≈ 1036 pixels; for 200×200 it would
        // be 20, so the floor of 100 applies.
        if (minArea < 100) {
            minArea = 100
        }
        try {
            val regions = ArrayList<org.opencv.core.Rect>()
            for (contour in contours) {
                val rect = Imgproc.boundingRect(contour)
                if (rect.height * rect.width >= minArea) {
                    regions.add(rect)
                }
                contour.release()
            }
            // When every region is below the area limit, the whole image is inpainted in one call
            // on the default dispatcher.
            if (regions.isEmpty()) {
                val inpainted = withContext(Dispatchers.Default) { inpainter.inpaint(image, mask) }
                inverted.release()
                result.release()
                return inpainted
            }
            val tiles = InpaintTiles.groupIntoTiles(regions, width, height)
            val tileCount = tiles.size
            progress?.onProgress(ProgressStep(R.string.progress_tile, 0, tileCount), 15, null)
            tiles.forEachIndexed { index, tile ->
                coroutineContext.ensureActive()
                // Tiles share the 15 to 90 percent band; with four tiles, integer division gives
                // 15→33, 33→52, 52→71 and 71→90.
                val startPercent = index * 75 / tileCount + 15
                val endPercent = (index + 1) * 75 / tileCount + 15
                progress?.onProgress(ProgressStep(R.string.progress_tile, index + 1, tileCount), startPercent, null)
                // These are views into result and mask, so each blend writes into result, and
                // later tiles start from pixels that earlier tiles already filled.
                val tileImage = Mat(result, tile)
                val tileMask = Mat(mask, tile)
                val inpaintedTile = withContext(Dispatchers.Default) { inpainter.inpaint(tileImage, tileMask) }
                val blendMask = InpaintTiles.blendMask(tile.width, tile.height)
                InpaintTiles.blend(result, inpaintedTile, tile, blendMask)
                tileImage.release()
                tileMask.release()
                inpaintedTile.release()
                blendMask.release()
                // A full-size bitmap is made after each tile, so progress listeners see the image
                // as it builds up.
                val preview = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(result, preview)
                progress?.onProgress(ProgressStep(R.string.progress_tile_done, index + 1, tileCount), endPercent, preview)
            }
            progress?.onProgress(ProgressStep.FINALIZING, 95, null)
            return result
        } catch (e: Exception) {
            Logger.log(LogLevel.ERROR, "ProgressiveTileInpainter error, applying fallback", e)
            result.release()
            return withContext(Dispatchers.Default) { inpainter.inpaint(image, mask) }
        } finally {
            inverted.release()
            for (mat in tileMats) {
                mat.release()
            }
        }
    }

    /**
     * Pairs each incoming track with state stored from earlier calls, returning a new merged map
     * while updating the stored map for the next call.
     */
    fun mergeTracks(event: ImageLoader, timeline: Timeline):ImageLoader {
        val states = value as TrackMap
        val tracks = event.value as ArrayList<SourceTrack>
        var merged = TrackMap(tracks.size)
        val sz = tracks.size

        var i = 0
        while (i < sz) {
            val track = tracks[i]
            val state = states.find(track.id) as TrackState?
            val sourceTime:Long
            val sourcePosition:Long
            val sourceVisible:Boolean
            // A track with no stored state uses its own start and duration and is marked not
            // visible.
            if (state == null) {
               sourceTime = track.start
               sourcePosition = track.duration
               sourceVisible = false
            } else {
                sourceTime = state.time
                sourceVisible = state.visible
                // Stored positions go through the timeline conversion; the fallback branch uses
                // the duration as it is.
                sourcePosition = timeline.convert(state.position)
            }

            merged.put(track.id, MergedTrack(track.id,
                track.start, track.duration, track.active,
                track.confidence, sourceTime, sourcePosition, sourceVisible, track.weight,
                track.x, track.y, track.width, track.height,
                track.score))

            // Only active tracks keep state for the next call; inactive ones are removed, so a
            // track that comes back starts fresh.
            if (track.active) {
                states.put(track.id, TrackState(track.start, track.end,
                    track.active))
            } else {
                states.remove(track.id)
            }

            ++i
        }

        return ImageLoader(merged, event, 6)
    }

    fun markCreated() {
        val state = value as CasReference
        // Sets CREATED atomically whatever the prior state was, and throws if that prior state was
        // CREATING.
        if (CasReference.UPDATER.getAndSet(state, InstallState.CREATED) == InstallState.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * Replaces the region with the single rectangle given by the bounds.
     */
    fun setRegion(bounds: Bounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
