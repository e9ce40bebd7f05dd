package unnamed

import android.graphics.Bitmap

/** The picture before, the mask (255 keeps, 0 marks a detected object) and the picture after. */
class PipelineOutput(
    @JvmField val original: Bitmap,
    @JvmField val mask: Bitmap?,
    @JvmField val corrected: Bitmap?,
    @JvmField val usedCloud: Boolean = false,
    @JvmField val detectionCount: Int = 0,
    @JvmField val error: String? = null
)
