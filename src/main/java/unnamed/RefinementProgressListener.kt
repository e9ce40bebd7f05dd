/*
 * Splits each progress report: step and percent go to the optional callback, and any non-null
 * preview goes to the listener. A null callback still lets previews through.
 */
package unnamed

import android.graphics.Bitmap

/** Hands the tile progress to the progress callback and each preview to the preview listener. */
class RefinementProgressListener(
    private val progress: ((ProgressStep, Int) -> Unit)?,
    private val previewListener: PreviewListener
) : InpaintProgress {
    override fun onProgress(step: ProgressStep, percent: Int, preview: Bitmap?) {
        progress?.invoke(step, percent)
        if (preview != null) previewListener.onPreview(preview)
    }
}
