/*
 * Suspend block that hands its target and kind to a SuspendTaskDispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Suspending block over a captured target: runs SuspendTaskDispatcher's body for kind on it. */
class SuspendBlock(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * A new dispatcher is made on every invoke, so no dispatcher object carries over between runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = SuspendTaskDispatcher(kind, target).run(scope)
}
