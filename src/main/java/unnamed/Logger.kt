/*
 * Every level goes through Log.println under the one tag; when an error is given, its stack trace
 * is added after a newline.
 */
package unnamed

import android.util.Log

/** The app log: writes through android.util.Log under one tag at the level given. */
object Logger {
    private const val TAG = "AutoKorrektur"

    @JvmStatic
    @JvmOverloads
    fun log(level: LogLevel, message: String, error: Throwable? = null) {
        Log.println(level.priority, TAG, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }

    @JvmStatic
    fun warn(message: String) = log(LogLevel.WARN, message)

    @JvmStatic
    fun error(message: String) = log(LogLevel.ERROR, message)

    @JvmStatic
    fun get(): Logger = this

    /**
     * Unlike log, this writes under the caller's tag through Log.e, and from Java it is an
     * instance method, not a static one.
     */
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
