package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /** The block's result, or null when it does not finish within millis. */
    suspend fun <T> runWithin(millis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(millis, block)
}
