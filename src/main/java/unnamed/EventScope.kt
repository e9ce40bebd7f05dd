package unnamed

import kotlin.coroutines.Continuation

/** Where a pointer gesture waits for events. */
interface EventScope {
    /** The next pointer event in the given pass, or COROUTINE_SUSPENDED until it comes. */
    fun awaitEvent(pass: EventPass, continuation: Continuation<Any?>): Any?
}
