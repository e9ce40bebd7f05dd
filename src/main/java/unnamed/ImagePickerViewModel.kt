/*
 * Drives image processing through ImagePipeline and exposes two state flows. scalingState carries
 * loading, success or error for the current image, while processingState holds the chosen
 * ProcessingBackend and a batch's evaluation entries. processImages handles images in order and
 * writes all entries once at the end. processSingleImage uses the stored mode unless smoothEdges
 * forces CLOUD_SDXL. Both processingState writers use a compareAndSet retry loop, so a concurrent
 * change to the other field is kept.
 */
package unnamed

import android.app.Application
import android.net.Uri
import java.util.concurrent.CancellationException

/**
 * ViewModel for image picking and processing. Uses [ImagePipeline] as its repository.
 */
class ImagePickerViewModel(application: Application) : AppViewModel(application) {
	/**
	 * Built once per ViewModel and released in onCleared.
	 */
	@JvmField
	val repository: ImagePipeline = ImagePipeline(
		AppComponent(application, 4),
		ModelWrapper(ModelLoader(application)),
		LocalEngine(application),
		AppComponent(application, 19),
		14
	)
	@JvmField
	val scalingState = StateFlows.mutable(IdleState.instance)
	@JvmField
	val scalingStateFlow = FlowViews.readOnly(scalingState)
	@JvmField
	val processingState = StateFlows.mutable(ProcessingUiState())
	@JvmField
	val processingStateFlow = FlowViews.readOnly(processingState)
	@JvmField
	var pendingJob: JobHandle? = null

	override fun onCleared() {
		repository.release()
	}

	/**
	 * Cancels the pending job and resets both [processingStateFlow] and [scalingStateFlow].
	 */
	fun resetState() {
		pendingJob?.cancel(null)
		processingState.updateState(null, ProcessingUiState())
		scalingState.updateState(null, IdleState.instance)
	}

	/**
	 * Processes the images one after another, publishing progress and results to [scalingStateFlow]
	 * and storing one [EvaluationEntry] per image in [processingStateFlow].
	 */
	suspend fun processImages(
		images: List<Uri>,
		targetSize: Float?,
		correctionStrength: Float,
		meshStrength: Float,
		smoothEdges: Boolean,
		shrinkFactor: Float,
		modelName: String
	) {
		// An empty list returns before touching either flow, so evaluationResults keeps its
		// earlier value.
		if (images.isEmpty()) return
		val results = ArrayList<EvaluationEntry>()
		images.forEachIndexed { idx, uri ->
			val startTime = System.currentTimeMillis()
			val name = "Image_${idx + 1}"
			// currentIndex is one-based: the second of three images shows 2 of 3.
			scalingState.updateState(null, LoadingState(
				ProgressPhases.processing,
				0,
				currentIndex = idx + 1,
				totalCount = images.size
			))
			try {
				val result = repository.process(
					uri, targetSize, correctionStrength, meshStrength, smoothEdges, null,
					ItemProgressListener(this, idx, images), null
				)
				val time = System.currentTimeMillis() - startTime
				// A null targetSize is recorded as the text No Scaling.
				val scaling = targetSize?.toString() ?: "No Scaling"
				results.add(EvaluationEntry(
					name,
					time,
					correctionStrength,
					meshStrength,
					shrinkFactor,
					scaling,
					modelName,
					result.error == null,
					result.error
				))
				// A failed result publishes no ErrorState here; the failure is kept only in its
				// entry, and scalingState keeps its last value.
				if (result.error == null) {
					scalingState.updateState(null, SuccessState(result))
				}
			} catch (e: Exception) {
				// Cancellation, e.g. from resetState, stops the batch instead of being recorded.
				if (e is CancellationException) throw e
				val ms = System.currentTimeMillis() - startTime
				val scaling = targetSize?.toString() ?: "No Scaling"
				// Any other exception becomes a failed entry carrying its message, and the loop
				// goes on to the next image.
				results.add(EvaluationEntry(name, ms, correctionStrength, meshStrength, shrinkFactor, scaling, modelName, false, e.message))
			}
		}
		while (true) {
			val value = processingState.value
			// Retries until the copy replaces exactly the value read, so a setScalingMode running
			// in between is not overwritten.
			if (processingState.compareAndSet(value, (value as ProcessingUiState).copy(evaluationResults = results))) return
		}
	}

	/**
	 * Processes a single image and publishes the result or the error to [scalingStateFlow].
	 * No-op for a null [uri].
	 */
	suspend fun processSingleImage(
		uri: Uri?,
		targetSize: Float?,
		correctionStrength: Float,
		meshStrength: Float,
		smoothEdges: Boolean
	) {
		if (uri == null) return
		scalingState.updateState(null, LoadingState(ProgressPhases.processing, 0))
		val current = (processingStateFlow.flow.value as ProcessingUiState).scalingMode
		// With smoothEdges the stored mode is ignored in favour of CLOUD_SDXL.
		val mode = if (smoothEdges) {
			ProcessingBackend.CLOUD_SDXL
		} else {
			current
		}
		val onProgress = TaggedCallback(9, this) as (ProgressStep, Int) -> Unit
		val onError = TaggedAction(22, this)
		val result = repository.process(
			uri, targetSize, correctionStrength, meshStrength, smoothEdges, mode, onProgress, onError
		)
		val error = result.error
		if (error != null) {
			scalingState.updateState(null, ErrorState(error))
			return
		}
		scalingState.updateState(null, SuccessState(result))
	}

	/** Sets the active scaling/segmentation mode. */
	fun setScalingMode(mode: ProcessingBackend) {
		while (true) {
			val value = processingState.value
			if (processingState.compareAndSet(value, (value as ProcessingUiState).copy(scalingMode = mode))) return
		}
	}
}
