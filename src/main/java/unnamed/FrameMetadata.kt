/*
 * Frame metadata that keeps a tag set and a capture time, which timestamp() returns.
 */
package unnamed

class FrameMetadata(source: Any?, val tags: TagSet, private val time: Long) {
    fun timestamp(): Long = time
}
