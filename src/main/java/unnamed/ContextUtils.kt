/*
 * Switches to the emit context for a single emit and returns the result of that emit call.
 */
package unnamed

import kotlinx.coroutines.withContext

object ContextUtils {
    /** Runs emit(value) within context; threadState is the context's thread state, set up by withContext. */
    suspend fun emitInContext(context: EmitContext, value: Any?, threadState: Any?, emit: WrapperEmit): Any =
        withContext(context) { emit(value) }
}
