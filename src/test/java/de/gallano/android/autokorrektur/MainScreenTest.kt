/*
 * Runs a whole pick on MainActivity: writes a 64x48 gray PNG with a red square to the cache
 * directory, clicks pickButton, answers the ACTION_PICK_IMAGES request with a file URI to it,
 * idles the main looper until statusText settles, and checks that both slider bitmaps kept the
 * picture's width of 64.
 */
package de.gallano.android.autokorrektur

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import de.gallano.android.autokorrektur.ui.BeforeAfterSliderView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun pickedPictureIsProcessedAndShownBeforeAndAfter() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val picture = File(activity.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        Canvas(bitmap).drawRect(20f, 14f, 40f, 34f, Paint().apply { color = Color.RED })
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        activity.requireViewById<View>(R.id.pickButton).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val status = activity.requireViewById<TextView>(R.id.statusText)
        val deadline = System.currentTimeMillis() + 120_000
        // Stops on "Fertig", on any text starting with "Fehler", or after 120000 ms, so an error
        // fails fast at the assert below with the status text shown; the sleep gives background
        // work time between idles.
        while (status.text.toString() != "Fertig" && !status.text.startsWith("Fehler") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Fertig", status.text.toString())
        val slider = activity.requireViewById<BeforeAfterSliderView>(R.id.sliderView)
        // Both widths must equal the 64 written at 272, so neither bitmap was scaled in width
        // before reaching the slider.
        assertEquals(64, slider.beforeBitmap.width)
        assertEquals(64, slider.afterBitmap.width)
    }
}
