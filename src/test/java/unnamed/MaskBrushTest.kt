/*
 * Drives MainActivity under Robolectric. The first test picks a picture through a faked activity
 * result, waits for processing to finish, paints a stroke in MaskBrushView, and checks that the
 * stroke is filled in the shown after picture. The second test opens MaskBrushBottomSheet directly
 * and checks that the eraser removes the stroke from the mask passed to onMaskApplied. Touches are
 * sent in view coordinates derived from the picture's centred fit scale. The main looper is idled
 * by hand, because Robolectric runs posted work only when told.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import de.gallano.android.autokorrektur.MainActivity
import de.gallano.android.autokorrektur.R
import de.gallano.android.autokorrektur.ui.BeforeAfterSliderView
import de.gallano.android.autokorrektur.ui.brush.MaskBrushView
import java.io.File
import kotlin.math.min
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaskBrushTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    /** A gray picture with a blue square (no detector finds it) at 4..14 and a red one at 36..56. */
    private fun picture() = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.GRAY)
        Canvas(this).drawRect(4f, 4f, 14f, 14f, Paint().apply { color = Color.BLUE })
        Canvas(this).drawRect(36f, 14f, 56f, 34f, Paint().apply { color = Color.RED })
    }

    private fun sheet(): MaskBrushBottomSheet {
        // Runs pending main-thread work, such as a fragment transaction, before the sheet is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.fragmentManager.findFragmentByTag("MaskBrushBottomSheet") as MaskBrushBottomSheet
    }

    /** Drags across y = 9 of the picture from x = 2 to 16, in view coordinates. */
    private fun stroke(view: MaskBrushView) {
        assertTrue(view.width > 0 && view.height > 0)
        // The picture is scaled uniformly and centred. For example, a 640 by 400 view gives a
        // scale of min(10, 8.33) = 8.33, so picture x 2 maps to (640 - 533.3) / 2 + 16.7 = 70.
        val scale = min(view.width / 64f, view.height / 48f)
        fun at(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
            (view.width - 64 * scale) / 2 + x * scale, (view.height - 48 * scale) / 2 + 9 * scale, 0))
        at(MotionEvent.ACTION_DOWN, 2f)
        // Steps every 2 picture pixels, so the drag crosses the whole blue square.
        for (x in 4..16 step 2) at(MotionEvent.ACTION_MOVE, x.toFloat())
        at(MotionEvent.ACTION_UP, 16f)
    }

    @Test
    fun paintedStrokeIsFilledInTheShownResult() {
        val file = File(activity.cacheDir, "picked.png")
        file.outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.requireViewById<View>(R.id.pickButton).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The pick button starts an activity for result; the test answers it with the saved file's
        // Uri.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val status = activity.requireViewById<TextView>(R.id.statusText)
        val slider = activity.requireViewById<BeforeAfterSliderView>(R.id.sliderView)
        // Polls for up to two minutes, idling the main looper every 20 ms so results posted from
        // background work reach the views.
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 120_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Waits for the status text that marks the run as finished.
        await { status.text.toString() == "Fertig" }
        val processed = slider.afterBitmap

        activity.requireViewById<View>(R.id.brushButton).performClick()
        val sheet = sheet()
        val view = sheet.dialog.requireViewById<MaskBrushView>(R.id.maskBrushView)
        stroke(view)
        sheet.dialog.requireViewById<View>(R.id.applyMask).performClick()
        // The mask run puts in a new after bitmap, so a change of identity shows it has finished.
        await { slider.afterBitmap !== processed }

        val after = slider.afterBitmap
        // The stroke's blue is filled from the gray around it; the detected red stays filled.
        val stroke = after.getPixel(9, 9)
        val detected = after.getPixel(46, 24)
        // At the stroke, blue no longer dominates; at the detected square, red no longer
        // dominates.
        assertTrue(Color.blue(stroke) - Color.red(stroke) < 60)
        assertTrue(Color.red(detected) - Color.blue(detected) < 60)
        // The before picture keeps the original blue.
        assertEquals(Color.BLUE, slider.beforeBitmap.getPixel(9, 9))
    }

    @Test
    fun eraserClearsWhatTheBrushPainted() {
        var applied: Bitmap? = null
        // Built directly with a source bitmap and a callback, which skips the pick and processing
        // steps.
        val sheet = MaskBrushBottomSheet()
        sheet.sourceBitmap = picture()
        sheet.onMaskApplied = { applied = it }
        sheet.show(activity.fragmentManager, "MaskBrushBottomSheet")
        sheet()
        val view = sheet.dialog.requireViewById<MaskBrushView>(R.id.maskBrushView)
        stroke(view)
        // Painting leaves non-transparent pixels in the mask, which is in picture coordinates.
        assertTrue(Color.alpha(view.maskBitmap.getPixel(9, 9)) > 0)

        sheet.dialog.requireViewById<View>(R.id.toolEraser).performClick()
        stroke(view)
        sheet.dialog.requireViewById<View>(R.id.applyMask).performClick()
        // Erasing along the same path leaves the applied mask transparent there.
        assertEquals(0, Color.alpha(applied!!.getPixel(9, 9)))
    }
}
