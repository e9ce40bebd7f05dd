/*
 * Pins down the pure rules behind the pipeline: TfliteYoloSegmenter's detection decoding and mask
 * resizing, UriBitmapLoader's sample size and EXIF rotation, and the output of
 * AppUtils.guidedFilter. The decode tests fill the raw output buffer by hand in the layout the
 * decoder reads, so each anchor's scores are exact. OpenCV's native library is loaded before each
 * test because resizeMask and the filter work on Mats.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the pipeline rests on: decoding, mask sizing, loading and the guided filter. */
@RunWith(RobolectricTestRunner::class)
class PipelineRulesTest {
    /**
     * The shape is a 640 by 640 input, 39 output rows (4 box values, 3 class scores, 32
     * coefficients) and a 32 by 160 by 160 prototype shape.
     */
    private val shape = ShapeSpec(640, 640, intArrayOf(1, 39, 0), intArrayOf(1, 32, 160, 160))

    @Before
    fun loadOpenCv() = nu.pattern.OpenCV.loadLocally()

    /** A [1, 4 + 3 + 32, n] output; each anchor is cx, cy, w, h and three class scores (0..1 of the input). */
    private fun decode(spec: ScaleSpec, anchors: List<FloatArray>): List<Detection> {
        val n = anchors.size
        val buf = ByteBuffer.allocate(39 * n * 4).order(ByteOrder.nativeOrder())
        // Each anchor is one column: value row of anchor col sits at byte (row * n + col) * 4, in
        // native order.
        anchors.forEachIndexed { col, a -> a.forEachIndexed { row, v -> buf.putFloat((row * n + col) * 4, v) } }
        // The prototype buffer is empty, because only the detections are decoded.
        val outputs = RawOutputs(buf, ByteBuffer.allocate(0), ShapeSpec(640, 640, intArrayOf(1, 39, n), shape.protoShape))
        return TfliteYoloSegmenter.decodeDetections(outputs, spec)
    }

    /**
     * The boxes are 0.008 wide and 0.0095 apart, so they never overlap; for example, i = 2 puts cx
     * at 0.024.
     */
    private fun box(i: Int, vararg scores: Float) = floatArrayOf(0.005f + i * 0.0095f, 0.5f, 0.008f, 0.008f, *scores)

    @Test
    fun decodeKeepsScoresAboveTheThresholdOfAllowedClasses() {
        val spec = ScaleSpec(listOf("a", "b", "c"), 0.5f, setOf(0, 1, 7))
        val found = decode(spec, listOf(
            box(0, 0.9f, 0f, 0f),
            box(1, 0.4f, 0f, 0f), // below the threshold
            box(2, 0f, 2f, 0f), // raw score: sigmoid(2) = 0.88
            box(3, 0f, -3f, 0f), // sigmoid(-3) = 0.05
            box(4, 0f, 0f, 0.95f) // class not allowed
        ))
        assertEquals(listOf(0, 1), found.map { it.classId })
        assertEquals(0.9f, found[0].score, 1e-6f)
        assertEquals(0.8808f, found[1].score, 1e-4f)
        // x is the left edge: cx 0.024 minus half of the 0.008 width gives 0.020.
        assertEquals(0.005f + 2 * 0.0095f - 0.004f, found[1].x, 1e-6f)
    }

    @Test
    fun decodeSuppressesOverlapsAcrossClassesAndCapsEachClassAt100() {
        // This builds 101 class-0 boxes scored 0.99 down to 0.89, plus a class-1 box at 0.6
        // shifted 0.001 right of box 0, so the two overlap almost fully.
        val anchors = (0..100).map { box(it, 0.99f - it * 0.001f, 0f, 0f) } + listOf(box(0, 0f, 0.6f, 0f).also { it[0] += 0.001f })
        val found = decode(ScaleSpec(listOf("a", "b", "c")), anchors)
        assertEquals(100, found.size)
        assertTrue(found.all { it.classId == 0 })
        // The 100th kept score is 0.99 - 99 * 0.001 = 0.891. The cap drops the 101st box, and the
        // overlap with box 0 drops the class-1 box.
        assertEquals(0.891f, found.last().score, 1e-6f)
    }

    @Test
    fun resizeMaskCropsThePictureAreaAndScalesIt() {
        val mask = Mat(640, 640, CvType.CV_8UC1, Scalar(255.0))
        // The left 200 of the 640 columns are masked out.
        mask.colRange(0, 200).setTo(Scalar(0.0))
        val out = TfliteYoloSegmenter.resizeMask(mask, shape, 1.6f, 1f, 200, 320)
        assertEquals(Size(200.0, 320.0), out.size())
        assertEquals(100 * 320, 200 * 320 - Core.countNonZero(out))
        // The expected result has exactly its left 100 of 200 columns zero, over all 320 rows.
        assertEquals(0, Core.countNonZero(out.colRange(0, 100)))
        val empty = TfliteYoloSegmenter.resizeMask(Mat(), shape, 1f, 1f, 30, 20)
        assertEquals(Size(30.0, 20.0), empty.size())
        // An empty mask becomes a target-sized mask that is nonzero everywhere: 30 * 20 = 600
        // pixels.
        assertEquals(600, Core.countNonZero(empty))
        // With no target size, the size falls back to the 640 by 640 input.
        assertEquals(Size(640.0, 640.0), TfliteYoloSegmenter.resizeMask(Mat(), shape, 1f, 1f, null, null).size())
    }

    @Test
    fun sampleSizeIsTheSmallestPowerOfTwoWithin8Megapixels() {
        // 4000 by 2000 is exactly 8 megapixels, so 1. 6000 by 4000 halves to 6 megapixels. 20000
        // by 20000 needs 8, giving 2500 by 2500 = 6.25 megapixels. A zero side gives 1.
        assertEquals(1, UriBitmapLoader.calculateSampleSize(4000, 2000))
        assertEquals(2, UriBitmapLoader.calculateSampleSize(6000, 4000))
        assertEquals(8, UriBitmapLoader.calculateSampleSize(20000, 20000))
        assertEquals(1, UriBitmapLoader.calculateSampleSize(0, 5000))
    }

    @Test
    fun exifOrientationTurnsTheLoadedPicture() {
        val app = RuntimeEnvironment.getApplication()
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        Canvas(bitmap).drawRect(0f, 0f, 20f, 20f, Paint().apply { color = Color.RED })
        val file = File(app.cacheDir, "turned.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // EXIF orientation 6 means the picture must be turned a quarter turn clockwise to display.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val loaded = UriBitmapLoader(app).loadBitmap(Uri.fromFile(file))
        // The loader's turn swaps the sides: 40 by 20 becomes 20 by 40.
        assertEquals(20, loaded.width)
        assertEquals(40, loaded.height)
        // A quarter turn clockwise brings the left half to the top.
        assertTrue(Color.red(loaded.getPixel(10, 5)) > 200)
        assertTrue(Color.blue(loaded.getPixel(10, 35)) > 200)
    }

    @Test
    fun guidedFilterGivesABinaryMask() {
        val guide = Mat(120, 160, CvType.CV_8UC4, Scalar(40.0, 40.0, 40.0, 255.0))
        guide.colRange(80, 160).setTo(Scalar(220.0, 220.0, 220.0, 255.0))
        val soft = Mat(120, 160, CvType.CV_8UC1)
        // The soft mask is a ramp from 0 in the left column to 255 in the right.
        for (x in 0 until 160) soft.col(x).setTo(Scalar(x * 255.0 / 159))
        val out = AppUtils.guidedFilter(guide, soft)
        assertEquals(CvType.CV_8UC1, out.type())
        assertEquals(soft.size(), out.size())
        // No value strictly between 0 and 255 may remain, and the mask must be neither empty nor
        // full.
        val between = Mat().also { Core.inRange(out, Scalar(1.0), Scalar(254.0), it) }
        assertEquals(0, Core.countNonZero(between))
        assertTrue(Core.countNonZero(out) in 1 until 160 * 120)
    }
}
