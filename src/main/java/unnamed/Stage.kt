/*
 * Links the suspending emit to the continuation-passing handle.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow collector: emit takes the next value. handle is the same step with the continuation passed
 * in plainly; a stage implements one of the two and gets the other from it.
 */
interface Stage {
    /**
     * Gives the current continuation to handle. A null result becomes Unit, and a returned
     * COROUTINE_SUSPENDED suspends emit.
     */
    suspend fun emit(o: Any?): Any = suspendCoroutineUninterceptedOrReturn { handle(o, it) ?: Unit }

    /**
     * Starts emit under the given continuation, so overriding neither method makes each call the
     * other without end.
     */
    fun handle(value: Any?, continuation: Continuation<Any>): Any? = suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
