/*
 * Runs a suspend lambda as a continuation that resumeWith drives, and reading context throws if no
 * completion was given.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's suspend lambda base written out (Kotlin code cannot extend the library's): every resume
 * runs invokeSuspend again, a failure reaching it boxed as a Result, and the final result or error
 * resumes completion.
 */
abstract class CoroutineLambda(private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * Exceptions from invokeSuspend become a failed outcome. COROUTINE_SUSPENDED means a later
     * resume will run the body again, so completion is left alone.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(if (result.isFailure) result else result.getOrNull()) }
        // getOrNull is null for a failure, and null is never COROUTINE_SUSPENDED, so failures
        // always reach completion.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            (completion as Continuation<Any?>).resumeWith(outcome)
        }
    }
}
