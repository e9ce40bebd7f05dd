/*
 * Forwards each result, value or failure, unchanged to the caller's resumeWith; context is only
 * stored for lookup.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The continuation of a child scope: its result resumes the caller. */
class ScopeContinuation(
    @JvmField val caller: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
}
