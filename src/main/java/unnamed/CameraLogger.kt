/*
 * Thin wrappers over android.util.Log; each returns Log's int result, and warn accepts a null
 * error.
 */
package unnamed

import android.util.Log

object CameraLogger {
    fun debug(tag: String, message: String) = Log.d(tag, message)

    fun warn(tag: String, message: String, error: Throwable?) = Log.w(tag, message, error)
}
