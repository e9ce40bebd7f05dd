/*
 * Any exception the resource throws on close reaches the caller unchanged.
 */
package unnamed

/** A session over an opened resource; closing it closes the resource. */
class SessionImpl(private val opened: AutoCloseable) : Session {
    override fun close() = opened.close()
}
