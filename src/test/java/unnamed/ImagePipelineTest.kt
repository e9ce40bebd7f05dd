/*
 * Drives the view model's repository on a PNG with one red rectangle and checks the mask, the
 * filled result, the progress steps, the output on failure and the outcome of cancellation. It
 * then tests MultiTypeHolder.inpaintProgressively on OpenCV Mats with a fake Inpainter. The fake
 * paints every hole pixel 9 and logs each input size, so the logged sizes reveal the tiling and
 * assertFilled can compare against an exactly known picture. OpenCV's native library is loaded
 * before each test.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

/** The whole job through the screen's repository, its error and cancellation paths, and the tiled fill. */
@RunWith(RobolectricTestRunner::class)
class ImagePipelineTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val background = Color.rgb(90, 140, 200)
    /**
     * The red object spans x 120 to 200 and y 80 to 160 of the 320 by 240 picture.
     */
    private val red = Rect(120, 80, 200, 160)

    @Before
    fun loadOpenCv() = nu.pattern.OpenCV.loadLocally()

    private fun picture(): Uri {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(background) }
        Canvas(bitmap).drawRect(red, Paint().apply { color = Color.rgb(220, 30, 30) })
        val file = File(app.cacheDir, "red.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Reads the pixels row by row, so pixel (x, y) sits at y * width + x, as the asserts index
     * them.
     */
    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }

    @Test
    fun theRedObjectIsMaskedAndFilledAndTheRestStays() {
        val steps = ArrayList<ProgressStep>()
        val out = runBlocking {
            ImagePickerViewModel(app).repository.process(picture(), 400f, 0.25f, 1.02f, false, null, { s, _ -> steps.add(s) }, null)
        }
        assertNull(out.error)
        assertEquals(1, out.detectionCount)
        val mask = pixels(out.mask!!)
        val result = pixels(out.corrected!!)
        // Every pixel under the red rectangle must be dark in the mask; kept pixels are 255.
        for (y in red.top until red.bottom) for (x in red.left until red.right) assertTrue(Color.red(mask[y * 320 + x]) < 128)
        // No pixel may stay strongly red. The background gives 90 - (140 + 200) / 2 = -80 and
        // passes, while the drawn red gives 220 - 30 = 190 and would fail.
        assertTrue(result.all { Color.red(it) - (Color.green(it) + Color.blue(it)) / 2 < 64 })
        // The indexes are the top-left corner, the top-right corner, (20, 120) left of the
        // rectangle, and the bottom-right corner; each must be unchanged and unmasked.
        for (i in listOf(0, 319, 120 * 320 + 20, 239 * 320 + 319)) {
            assertEquals(background, result[i])
            assertEquals(255, Color.red(mask[i]))
        }
        assertSame(ProgressStep.COMPLETE, steps.last())
    }

    @Test
    fun aFailureAfterLoadingGivesTheOriginalAndTheMessage() {
        val pipeline = ImagePickerViewModel(app).repository
        val out = runBlocking {
            pipeline.initialize()
            // Clearing the session after initialize makes the step after loading fail, and process
            // reports that failure in its output instead of throwing.
            pipeline.segmentationModel.session = null
            pipeline.process(picture(), 400f, 0.25f, 1.02f, false, null, null, null)
        }
        assertEquals("Mi-GAN session not initialized", out.error)
        assertEquals(320, out.original.width)
        assertNull(out.mask)
        // On failure the output keeps the full-size original, has no mask, and has a corrected
        // bitmap only 1 pixel wide.
        assertEquals(1, out.corrected!!.width)
    }

    @Test
    fun cancellingTheJobStopsItWithoutAnOutput() {
        val pipeline = ImagePickerViewModel(app).repository
        var out: PipelineOutput? = null
        runBlocking {
            // Runs process off the blocking thread; runBlocking still waits for it through join.
            val job = launch(Dispatchers.Default) {
                val self = coroutineContext.job
                // The callback cancels its own job as soon as segmentation starts, so process must
                // stop rather than return, and out stays null.
                out = pipeline.process(picture(), 400f, 0.25f, 1.02f, false, null, { s, _ -> if (s === ProgressStep.SEGMENTING) self.cancel() }, null)
            }
            job.join()
            assertTrue(job.isCancelled)
        }
        assertNull(out)
    }

    /** An inpainter that paints the holes 9 and records the size of each picture it gets. */
    private fun filler(calls: MutableList<Size>, failOn: Size? = null) = MultiTypeHolder(4, Inpainter { image, mask ->
        calls.add(image.size())
        // Throws only for the one size given as failOn, which forces the fallback path.
        if (image.size() == failOn) throw IllegalStateException("tile failed")
        image.clone().also { it.setTo(Scalar(9.0, 9.0, 9.0, 255.0), holes(mask)) }
    })

    /**
     * Hole pixels are those below 128, the same rule the expected picture is built with.
     */
    private fun holes(mask: Mat) = Mat().also { Core.compare(mask, Scalar(128.0), it, Core.CMP_LT) }

    /**
     * Builds a 400 by 300 gray picture whose mask is 255 everywhere except 0 inside each rect;
     * each Rect is x, y, width, height.
     */
    private fun scene(vararg rects: org.opencv.core.Rect): Pair<Mat, Mat> {
        val image = Mat(300, 400, CvType.CV_8UC4, Scalar(200.0, 200.0, 200.0, 255.0))
        val mask = Mat(300, 400, CvType.CV_8UC1, Scalar(255.0))
        rects.forEach { mask.submat(it).setTo(Scalar(0.0)) }
        return image to mask
    }

    private fun assertFilled(result: Mat, image: Mat, mask: Mat) {
        val expected = image.clone().also { it.setTo(Scalar(9.0, 9.0, 9.0, 255.0), holes(mask)) }
        val diff = Mat().also { Core.absdiff(result, expected, it) }
        // The sum of absolute differences is zero only if every channel of every pixel matches.
        assertEquals(Scalar(0.0, 0.0, 0.0, 0.0), Core.sumElems(diff))
    }

    @Test
    fun progressiveFillWorksTileByTileAndLeavesNoHole() {
        val (image, mask) = scene(org.opencv.core.Rect(40, 40, 30, 30), org.opencv.core.Rect(300, 200, 40, 40))
        val calls = ArrayList<Size>()
        val steps = ArrayList<ProgressStep>()
        var previews = 0
        val result = runBlocking {
            filler(calls).inpaintProgressively(image, mask) { s, _, p -> steps.add(s); if (p != null) previews++ }
        }
        assertFilled(result, image, mask)
        // Each hole gets its own tile: 92 by 92 for the 30-wide hole and 112 by 112 for the
        // 40-wide one. Sorting makes the check independent of the order the tiles ran in.
        assertEquals(listOf(Size(92.0, 92.0), Size(112.0, 112.0)), calls.sortedBy { it.width })
        // One preview per tile.
        assertEquals(2, previews)
        val tiles = steps.filter { it.total == 2 }.map { it.labelRes to it.current }
        // The steps with total 2 are the tile steps: one label at 0 before any tile, then for each
        // tile that label and a second label, both carrying the tile's index.
        assertEquals(listOf(0x7f1201aa to 0, 0x7f1201aa to 1, 0x7f1201ad to 1, 0x7f1201aa to 2, 0x7f1201ad to 2), tiles)
    }

    @Test
    fun progressiveFillWithoutHolesCopiesThePicture() {
        val (image, mask) = scene()
        val calls = ArrayList<Size>()
        val result = runBlocking { filler(calls).inpaintProgressively(image, mask, null) }
        // Even with nothing to fill, the result is a new Mat and the inpainter is never called.
        assertNotSame(image, result)
        assertFilled(result, image, mask)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun progressiveFillFallsBackToOneWholePicturePass() {
        val full = Size(400.0, 300.0)
        // Regions below the minimum area
        val (image, tiny) = scene(org.opencv.core.Rect(10, 10, 5, 5))
        val calls = ArrayList<Size>()
        // A 5 by 5 hole gets no tile, so the only call is for the whole 400 by 300 picture.
        assertFilled(runBlocking { filler(calls).inpaintProgressively(image, tiny, null) }, image, tiny)
        assertEquals(listOf(full), calls)
        // A tile that fails
        val (_, mask) = scene(org.opencv.core.Rect(40, 40, 30, 30))
        calls.clear()
        // The 92 by 92 tile throws, so the fill is redone as one whole-picture pass and the result
        // still matches.
        assertFilled(runBlocking { filler(calls, Size(92.0, 92.0)).inpaintProgressively(image, mask, null) }, image, mask)
        assertEquals(listOf(Size(92.0, 92.0), full), calls)
    }
}
