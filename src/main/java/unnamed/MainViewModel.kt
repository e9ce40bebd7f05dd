/*
 * Runs picture processing off the main thread through one ImagePickerViewModel and exposes its
 * state as flows. process records the chosen Uri first, then reads the current settings and runs
 * the picker on the IO dispatcher. evaluate does the same for a list and writes the picker's
 * results to a CSV file. Clearing the view model clears the picker too.
 */
package unnamed

import android.app.Application
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The main screen's view model: the picked picture (imageState), the processing state of its
 * ImagePickerViewModel (processingState), the settings the switches write (uiState) and whether
 * the on-device model is there (modelStatus).
 */
class MainViewModel(application: Application) : AppViewModel(application) {
    @JvmField val picker = ImagePickerViewModel(application)
    /**
     * Private and mutable; imageState is the read-only view handed out.
     */
    private val image = StateFlows.mutable(ImageSelection(null))
    @JvmField val imageState = FlowViews.readOnly(image)
    @JvmField val processingState = picker.scalingStateFlow
    @JvmField val uiState = StateFlows.mutable(UiState())
    @JvmField val modelStatus = ModelStatus()

    /** Makes uri the picked picture and processes it. */
    suspend fun process(uri: Uri) {
        image.value = ImageSelection(uri)
        // The settings are read once, before the work starts, so moving a switch during processing
        // doesn't change this run.
        val ui = uiState.value as UiState
        withContext(Dispatchers.IO) {
            picker.processSingleImage(uri, ui.targetSize, ui.correctionStrength, ui.meshStrength, ui.smoothEdges)
        }
    }

    /** Evaluates the pictures one after another and writes the table as CSV; gives the file. */
    suspend fun evaluate(images: List<Uri>): File = withContext(Dispatchers.IO) {
        val ui = uiState.value as UiState
        picker.processImages(images, ui.targetSize, ui.correctionStrength, ui.meshStrength, ui.smoothEdges, ui.shrinkFactor, "yolo11s")
        // Each evaluation result becomes one row with its values in CSV_HEADER order; a null error
        // becomes an empty cell.
        val rows = (picker.processingState.value as ProcessingUiState).evaluationResults.map {
            listOf(it.name, it.timeMs, it.correctionStrength, it.meshStrength, it.shrinkFactor, it.scaling, it.modelName, it.success, it.error ?: "")
        }
        // Every cell goes through escapeCsv, cells are joined with commas, and every row, the
        // header included, ends with a newline.
        val csv = (listOf(CSV_HEADER) + rows).joinToString("") { row -> row.joinToString(",") { UriBitmapLoader.escapeCsv(it.toString()) } + "\n" }
        // Writes to the app's external files directory and overwrites any existing evaluation.csv;
        // the File is what evaluate returns.
        File(application.getExternalFilesDir(null), "evaluation.csv").apply { writeText(csv) }
    }

    /**
     * The picker belongs to this view model, so clearing is passed on to it.
     */
    override fun onCleared() = picker.onCleared()

    /** Whether the on-device model is available: state holds ModelAvailable once it is. */
    class ModelStatus {
        @JvmField val state = StateFlows.mutable(null)
    }

    companion object {
        private val CSV_HEADER = listOf("name", "time_ms", "correction_strength", "mesh_strength", "shrink_factor", "scaling", "model", "success", "error")
    }
}
