package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object StartOps {
    /**
     * Runs block on receiver at once, with completion as its continuation: returns its result, or
     * COROUTINE_SUSPENDED when it suspended. Exceptions always propagate (alwaysRethrow).
     */
    fun startOrReturn(completion: Continuation<Any?>, alwaysRethrow: Boolean, receiver: CoroutineScope,
                      block: suspend CoroutineScope.() -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
}
