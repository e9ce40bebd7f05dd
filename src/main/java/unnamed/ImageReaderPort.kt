/*
 * Abstraction over an image reader: its size, format and surface, acquiring frames, availability
 * listeners run on an executor, and closing.
 */
package unnamed

import android.view.Surface
import java.util.concurrent.Executor

interface ImageReaderPort {
    fun width(): Int
    fun height(): Int
    fun format(): Int
    fun getSurface(): Surface?
    fun maxImages(): Int
    fun acquireLatestImage(): ImageFrame?
    fun acquireNextImage(): ImageFrame?
    fun addListener(listener: FrameListener, executor: Executor)
    fun close()
    fun discardImages()
}
