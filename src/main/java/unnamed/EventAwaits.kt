/*
 * Suspends a gesture until an event arrives in which every pointer is down, reading events one at
 * a time in the Main pass.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object EventAwaits {
    /**
     * Waits for an event in which every pointer is pressed and gives its first change, or
     * COROUTINE_SUSPENDED until then (Compose's awaitFirstDown with its defaults).
     */
    fun awaitFirstPress(scope: EventScope, continuation: Continuation<Any?>, defaults: Int): Any? = suspend {
        var event: InputEvent
        do {
            // Suspends until the scope delivers the next event, or takes it directly when one is
            // ready.
            event = suspendCoroutineUninterceptedOrReturn { scope.awaitEvent(EventPass.Main, it) } as InputEvent
        } while (!event.changes.all { (it as InputChange).pressed })
        event.changes.first()
    }.startCoroutineUninterceptedOrReturn(continuation)
}
