/*
 * Bitmap callback chosen by kind; this one feeds preview bitmaps into the scaling progress.
 */
package unnamed

import android.graphics.Bitmap

/** A one-argument callback whose role kind selects; kind 22 (target ImagePickerViewModel) is the preview. */
class TaggedAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Bitmap) -> Unit {
    /** The preview bitmap goes into the current progress state; other states stay as they are. */
    override fun invoke(bitmap: Bitmap) {
        val state = (target as ImagePickerViewModel).scalingState
        // For any other state, as? gives null, so the call returns without changes.
        val progress = state.value as? ScalingProgress ?: return
        // A new object replaces the old one, with every field copied except the bitmap.
        state.value = ScalingProgress(progress.step, progress.progress, bitmap, progress.currentIndex, progress.totalCount)
    }
}
