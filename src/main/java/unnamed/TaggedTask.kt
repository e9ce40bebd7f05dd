/*
 * Suspend block chosen by kind that releases the waiters held in a ScopedJobRegistry.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A suspend block chosen by kind; kind 3 wakes every waiter of a ScopedJobRegistry registered so far. */
class TaggedTask(
    @JvmField val pipeline: ImagePipeline,
    @JvmField val name: String,
    @JvmField val registry: ScopedJobRegistry,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each waiter is completed with Unit, and none is removed from pendingWaiters here.
        registry.pendingWaiters.forEach { it.complete(Unit) }
    }
}
