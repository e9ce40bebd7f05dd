package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow collector: emit takes the next value. handle is the same step under the shrunk names
 * (h70 being their continuation); a stage implements one of the two and gets the other from it.
 */
interface Stage {
    suspend fun emit(o: Any?): Any = suspendCoroutineUninterceptedOrReturn { handle(o, it as h70) ?: Unit }

    fun handle(value: Any?, continuation: h70): Any? = suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
