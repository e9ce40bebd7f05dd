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
        assertFalse(sdxl.isChecked)

        sdxl.isChecked = true
        val agreed = ShadowAlertDialog.getLatestAlertDialog()
        assertNotSame(declined, agreed)
        agreed.findViewById<CheckBox>(R.id.gdprSdxlCheckbox).isChecked = true
        agreed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
        assertTrue(prefs.getBoolean("gdpr_sdxl_consent", false))
        assertTrue(sdxl.isChecked)

        sdxl.isChecked = false
        sdxl.isChecked = true
        assertSame(agreed, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun deviceInferenceNeedsTheModelOrTheDownloadSwitch() {
        val fragment = screen()
        val binding = fragment.binding!!
        binding.deviceInferenceSwitch.isChecked = true
        assertFalse(binding.deviceInferenceSwitch.isChecked)
        assertEquals(fragment.getString(R.string.device_inference_enable_warning), ShadowToast.getTextOfLatestToast())

        binding.allowDownloadSwitch.isChecked = true
        binding.deviceInferenceSwitch.isChecked = true
        assertTrue(binding.deviceInferenceSwitch.isChecked)
    }

    @Test
    fun cloudRunFillsTheMaskedArea() {
        val app = RuntimeEnvironment.getApplication()
        nu.pattern.OpenCV.loadLocally()
        val picture = File(app.cacheDir, "red.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        Canvas(bitmap).drawRect(20f, 14f, 40f, 34f, Paint().apply { color = Color.RED })
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val output = runBlocking {
            ImagePickerViewModel(app).repository.process(Uri.fromFile(picture), null, 0.25f, 1f, true, null, null, null)
        }
        assertTrue(output.usedCloud)
        assertTrue(Color.red(output.corrected!!.getPixel(30, 24)) < 200)
        assertEquals(Color.GRAY, output.corrected!!.getPixel(2, 2))
    }
}
