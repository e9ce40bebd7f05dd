/*
 * Callback for inpainting progress: a step, a percentage and an optional preview bitmap.
 */
package unnamed

import android.graphics.Bitmap

fun interface InpaintProgress {
    fun onProgress(step: ProgressStep, percent: Int, preview: Bitmap?)
}
