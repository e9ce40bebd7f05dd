package unnamed

import android.graphics.Bitmap

/**
 * Processing is under way: the step, its percentage, the latest preview, and for a batch the
 * 1-based position of the picture among totalCount (0 outside a batch).
 */
class ScalingProgress(
    @JvmField val step: ProgressStep,
    @JvmField val progress: Int,
    @JvmField val bitmap: Bitmap? = null,
    @JvmField val currentIndex: Int = 0,
    @JvmField val totalCount: Int = 0
) : ScalingState {
    /** As compiled code calls the defaults: the mask marks the defaulted ones, whose default is the 0 passed. */
    constructor(step: ProgressStep, progress: Int, bitmap: Bitmap?, currentIndex: Int, totalCount: Int, defaults: Int) :
        this(step, progress, bitmap, currentIndex, totalCount)
}
