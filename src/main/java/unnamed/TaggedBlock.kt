/*
 * Suspend block chosen by kind that runs a stored block with the scope and the current
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A suspend block chosen by kind; kind 18 runs a SnapshotSource's block (scope, continuation) in the scope. */
class TaggedBlock(
    @JvmField val source: Any?,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * The block's return value is the result, or COROUTINE_SUSPENDED, in which case the block must
     * resume the continuation later.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { (block as BinaryFunction).invoke(scope, it) }
}
