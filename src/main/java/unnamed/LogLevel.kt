/*
 * Each constant carries the matching android.util.Log priority, which Logger passes to
 * Log.println.
 */
package unnamed

import android.util.Log

/** The priority a log line is written at through android.util.Log. */
enum class LogLevel(@JvmField val priority: Int) {
    DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}
