/*
 * Replaces the callback's source: whichever reader reports, listener is told about owner instead.
 */
package unnamed

// Kind 3: tells listener that owner, the port wrapping the reader, has an image
class ForwardingListener(private val owner: ImageReaderPort, private val listener: FrameListener, val kind: Int) : FrameListener {
    override fun onImageAvailable(reader: ImageReaderPort) {
        listener.onImageAvailable(owner)
    }
}
