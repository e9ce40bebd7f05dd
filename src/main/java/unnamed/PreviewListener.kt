/*
 * A fun interface, so a Kotlin lambda can stand for it; it receives one Bitmap.
 */
package unnamed

import android.graphics.Bitmap

fun interface PreviewListener {
    fun onPreview(preview: Bitmap)
}
