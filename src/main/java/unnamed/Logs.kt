package unnamed

import android.util.Log

object Logs {
    fun isLoggable(level: Int, tag: String) = Log.isLoggable(tag, level)
}
