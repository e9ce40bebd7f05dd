package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Jobs {
    /** kotlinx async; defaults 3 marks context and start as left at their defaults. */
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, defaults: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, block = block)

    fun isActive(context: CoroutineContext) = context.isActive
}
