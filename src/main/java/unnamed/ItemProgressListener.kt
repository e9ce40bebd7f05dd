/*
 * Progress callback for one picture in a batch; each call replaces the view model's scaling state
 * with a new loading state.
 */
package unnamed

import android.net.Uri

/** Progress of picture index of a batch: published with its 1-based position among images. */
class ItemProgressListener(
    private val viewModel: ImagePickerViewModel,
    private val index: Int,
    private val images: List<Uri>
) : (ProgressStep, Int) -> Unit {
    override fun invoke(step: ProgressStep, progress: Int) {
        // For example, index 0 of three images is shown as 1 of 3.
        viewModel.scalingState.value = LoadingState(step, progress, currentIndex = index + 1, totalCount = images.size)
    }
}
