/*
 * Starts a scoped block on the caller's thread.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope finishes only after every child that block launches, so completion may be resumed
 * well after block returns.
 */
object CoroutineStarts {
    /**
     * Runs block in a child scope (kotlinx's coroutineScope), starting undispatched; the result, or
     * COROUTINE_SUSPENDED, is returned and a later result resumes completion.
     */
    fun startInScope(completion: ScopeContinuation, undispatched: Boolean, receiver: Any?, block: TaggedBlock): Any? =
        suspend { coroutineScope { block(this) } }.startCoroutineUninterceptedOrReturn(completion)
}
