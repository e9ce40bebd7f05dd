/*
 * Serves as continuation and CoroutineScope at once, with coroutineContext returning the same
 * context. Unlike ScopeContinuation, resumeWith goes through intercepted, so a dispatcher in the
 * caller's context decides the thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/** A scope over the caller's continuation: its result resumes the caller on its dispatcher. */
class ScopedContinuation(private val caller: Continuation<Any?>, override val context: CoroutineContext) :
    Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) = caller.intercepted().resumeWith(result)
}
