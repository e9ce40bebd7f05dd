package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt

/** The pipeline's picture sources: kind 4 loads pictures, kind 19 renders in the cloud. */
class AppComponent(private val context: Context, val kind: Int) {
    /**
     * Loads the picture upright (UriBitmapLoader); the working copy is scaled so that its longer
     * side is at most maxSide (null keeps the full size).
     */
    fun load(uri: Uri, maxSide: Float?): LoadedImage {
        val original = UriBitmapLoader(context).loadBitmap(uri) ?: throw IOException("Could not load image: $uri")
        val longest = max(original.width, original.height)
        val working = if (maxSide != null && maxSide > 0f && longest > maxSide) {
            val scale = maxSide / longest
            Bitmap.createScaledBitmap(original, max(1, (original.width * scale).roundToInt()), max(1, (original.height * scale).roundToInt()), true)
        } else {
            original.copy(Bitmap.Config.ARGB_8888, true)
        }
        return LoadedImage(original, working)
    }

    suspend fun composite(original: Bitmap, mask: Bitmap, working: Bitmap) =
        ImageLoader(context, 16).composite(original, mask, working)
}
