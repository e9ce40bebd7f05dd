package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

/** Holds a coroutine scope; the companion hands on to kotlinx scope functions. */
class Coroutines(@JvmField val scope: CoroutineScope) {
    companion object {
        fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

        suspend fun scoped(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
    }
}
