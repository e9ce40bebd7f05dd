/*
 * Answers width and height from the given size and metadata from the holder rather than from the
 * wrapped frame, which stays reachable as frame.
 */
package unnamed

import android.util.Size

// frame with the given size and info in place of its own
class WrappedImageFrame(val frame: ImageFrame, private val size: Size, private val holder: FrameInfoHolder) : ImageFrame {
    override fun width(): Int = size.width
    override fun height(): Int = size.height
    override fun info(): FrameMetadata = holder.metadata
}
