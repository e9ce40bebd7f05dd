/*
 * Callback that a reader port invokes when it has a new image ready.
 */
package unnamed

interface FrameListener {
    fun onImageAvailable(reader: ImageReaderPort)
}
