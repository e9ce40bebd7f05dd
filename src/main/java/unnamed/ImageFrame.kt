/*
 * Read-only view of a single frame: its size and its metadata.
 */
package unnamed

interface ImageFrame {
    fun width(): Int
    fun height(): Int
    fun info(): FrameMetadata
}
