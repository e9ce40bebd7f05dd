/*
 * Three FirstFragment checks on MainActivity, found through screen() at android.R.id.content. The
 * first is the SDXL switch consent dialog: declining unticks the switch, and agreeing with the box
 * ticked stores gdpr_sdxl_consent, after which toggling opens no new dialog. The second is the
 * device inference switch, which snaps back with a toast until allowDownloadSwitch is on. The
 * third is a direct repository.process call on a 320x240 picture, checking cloud use, full width
 * and an untouched background.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.CheckBox
import de.gallano.android.autokorrektur.FirstFragment
import de.gallano.android.autokorrektur.MainActivity
import de.gallano.android.autokorrektur.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private fun screen() = Robolectric.setupActivity(MainActivity::class.java)
        .fragmentManager.findFragmentById(android.R.id.content) as FirstFragment

    @Test
    fun sdxlSwitchAsksForConsentUntilAgreedWithTheBoxTicked() {
        val fragment = screen()
        val sdxl = fragment.binding!!.sdxlSwitch
        sdxl.isChecked = true
        val declined = ShadowAlertDialog.getLatestAlertDialog()
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling runs the dialog's posted handling before the switch state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sdxl.isChecked)

        sdxl.isChecked = true
        val agreed = ShadowAlertDialog.getLatestAlertDialog()
        // Declining stored nothing, so turning the switch on again must open a fresh dialog.
        assertNotSame(declined, agreed)
        agreed.requireViewById<CheckBox>(R.id.gdprSdxlCheckbox).isChecked = true
        agreed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
        assertTrue(prefs.getBoolean("gdpr_sdxl_consent", false))
        assertTrue(sdxl.isChecked)

        sdxl.isChecked = false
        sdxl.isChecked = true
        // With consent stored, toggling off and on opens no dialog, so the latest one is still the
        // agreed dialog.
        assertSame(agreed, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun deviceInferenceNeedsTheModelOrTheDownloadSwitch() {
        val fragment = screen()
        val binding = fragment.binding!!
        binding.deviceInferenceSwitch.isChecked = true
        // Checked without idling, so the switch is turned back off within the checked-change
        // handling itself.
        assertFalse(binding.deviceInferenceSwitch.isChecked)
        assertEquals(fragment.getString(R.string.device_inference_enable_warning), ShadowToast.getTextOfLatestToast())

        binding.allowDownloadSwitch.isChecked = true
        binding.deviceInferenceSwitch.isChecked = true
        assertTrue(binding.deviceInferenceSwitch.isChecked)
    }

    @Test
    fun cloudRunFillsTheMaskedAreaAtTheOriginalSize() {
        val app = RuntimeEnvironment.getApplication()
        nu.pattern.OpenCV.loadLocally()
        val picture = File(app.cacheDir, "red.png")
        val background = Color.rgb(90, 140, 200)
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(background) }
        // The square spans x 120 to 200 and y 80 to 160, so the centre pixel (160, 120) lies in it
        // and (5, 5) on the blue background.
        Canvas(bitmap).drawRect(120f, 80f, 200f, 160f, Paint().apply { color = Color.rgb(220, 30, 30) })
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The working copy is half the size; the rendered area goes back into the full original.
        val output = runBlocking {
            ImagePickerViewModel(app).repository.process(Uri.fromFile(picture), 160f, 0.25f, 1.02f, true, null, null, null)
        }
        assertTrue(output.usedCloud)
        val corrected = output.corrected!!
        assertEquals(320, corrected.width)
        // Red below 150 at the centre shows the square was painted over; the corner pixel must
        // equal the background exactly, so nothing outside was altered.
        assertTrue(Color.red(corrected.getPixel(160, 120)) < 150)
        assertEquals(background, corrected.getPixel(5, 5))
    }
}
