/*
 * Builds a before-and-after picture and opens a share chooser for it. Drawing and saving run on
 * the IO dispatcher and yield the image uri, and the chooser starts after withContext returns,
 * back in the caller's context.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import de.gallano.android.autokorrektur.FirstFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 12: shares before (left) and after (right) side by side, each labelled, as a JPEG through
 * an ACTION_SEND chooser. The picture is drawn and written off the main thread.
 */
class CameraShutdownBlock(
    private val fragment: FirstFragment,
    private val original: Bitmap,
    private val corrected: Bitmap,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The context is taken before the thread switch, and requireContext throws if the fragment
        // is not attached.
        val context = fragment.requireContext()
        val uri = withContext(Dispatchers.IO) {
            val w = corrected.width.toFloat()
            val h = corrected.height.toFloat()
            // For a corrected image of 800 by 600, the picture is 1600 by 600, with the halves at
            // x 0 to 800 and 800 to 1600.
            val picture = Bitmap.createBitmap(corrected.width * 2, corrected.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(picture)
            val before = RectF(0f, 0f, w, h)
            val after = RectF(w, 0f, 2 * w, h)
            AppUtils.drawBitmapCenterCrop(canvas, original, before)
            AppUtils.drawBitmapCenterCrop(canvas, corrected, after)
            // The labels are drawn after both images, so they lie on top.
            AppUtils.drawLabel(canvas, context.getString(0x7f12002c), before)
            AppUtils.drawLabel(canvas, context.getString(0x7f12002b), after)
            AppUtils.saveShareImage(context, picture)
        }
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the saved image.
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(send, null))
        return Unit
    }
}
