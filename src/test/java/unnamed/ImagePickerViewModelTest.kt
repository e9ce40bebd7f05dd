/*
 * Runs the picker view model under Robolectric on real PNG files in the app cache and reads
 * per-picture EvaluationEntry records back from processingState. It also checks escapeCsv
 * directly, and checks resetState twice: once against a fake JobHandle and once against a batch
 * that is really running. Each test puts its own handle into pendingJob, so resetState cancels
 * through whichever handle is there.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImagePickerViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Writes a 48 by 32 gray PNG under the cache dir and returns its file Uri; reusing a name
     * overwrites the same file.
     */
    private fun picture(name: String): Uri {
        val file = File(app.cacheDir, "$name.png")
        val bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Runs one batch to the end on a fresh view model; the cast expects processingState to hold a
     * ProcessingUiState once processImages returns.
     */
    private fun evaluate(images: List<Uri>): List<EvaluationEntry> {
        val viewModel = ImagePickerViewModel(app)
        runBlocking { viewModel.processImages(images, 512f, 0.25f, 1.02f, false, 1f, "yolo11s") }
        return (viewModel.processingState.value as ProcessingUiState).evaluationResults
    }

    @Test
    fun processImagesRecordsOneEntryPerPictureInOrder() {
        val entries = evaluate(listOf(picture("first"), picture("second")))
        // Entries are named by their one-based position in the list, not by file name.
        assertEquals(listOf("Image_1", "Image_2"), entries.map { it.name })
        assertTrue(entries.all { it.success && it.error == null && it.modelName == "yolo11s" })
    }

    @Test
    fun aPictureThatCannotBeLoadedIsRecordedWithItsMessage() {
        // This file is never written, so loading fails, but the batch still records exactly one
        // entry for it.
        val entry = evaluate(listOf(Uri.fromFile(File(app.cacheDir, "missing.png")))).single()
        assertFalse(entry.success)
        assertTrue(entry.error!!.isNotEmpty())
    }

    @Test
    fun escapeCsvQuotesOnlyFieldsThatNeedIt() {
        assertEquals("Image_1", UriBitmapLoader.escapeCsv("Image_1"))
        assertEquals("\"1,5\"", UriBitmapLoader.escapeCsv("1,5"))
        // Inner quotes are doubled and the whole field is wrapped in quotes.
        assertEquals("\"say \"\"no\"\"\"", UriBitmapLoader.escapeCsv("say \"no\""))
        assertEquals("\"two\nlines\"", UriBitmapLoader.escapeCsv("two\nlines"))
    }

    @Test
    fun resetStateCancelsThePendingJobAndResetsBothStates() {
        val viewModel = ImagePickerViewModel(app)
        var cancelled = false
        viewModel.pendingJob = object : JobHandle {
            override fun cancel(cause: CancellationException?) { cancelled = true }
            override fun getCompleted(): Any? = null
        }
        viewModel.setScalingMode(ProcessingBackend.CLOUD_SDXL)
        // The scaling state is moved off its default so the asserts show that resetState restored
        // it.
        viewModel.scalingState.value = ErrorState("failed")
        viewModel.resetState()
        assertTrue(cancelled)
        assertSame(IdleState.instance, viewModel.scalingState.value)
        assertEquals(ProcessingUiState(), viewModel.processingState.value)
    }

    @Test
    fun resetStateDuringABatchStopsItAndLeavesTheStatesReset() {
        val viewModel = ImagePickerViewModel(app)
        val images = listOf(picture("first"), picture("second"))
        runBlocking {
            // UNDISPATCHED runs processImages on this thread up to its first suspension, so the
            // batch is already under way when the handle is set and resetState is called.
            val batch = launch(start = CoroutineStart.UNDISPATCHED) {
                viewModel.processImages(images, 512f, 0.25f, 1.02f, false, 1f, "yolo11s")
            }
            viewModel.pendingJob = object : JobHandle {
                // Forwards the cancel to the launched batch, so resetState really stops it.
                override fun cancel(cause: CancellationException?) = batch.cancel(cause)
                override fun getCompleted(): Any? = null
            }
            viewModel.resetState()
            // Lets the cancelled batch unwind fully; the asserts then show it wrote nothing over
            // the reset states on its way out.
            batch.join()
        }
        assertSame(IdleState.instance, viewModel.scalingState.value)
        assertEquals(ProcessingUiState(), viewModel.processingState.value)
    }
}
