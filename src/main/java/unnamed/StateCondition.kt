/*
 * Suspending predicate that tests a camera state by its type.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspending predicate on a camera state (arity and completion as the call passes them). Kind 0:
 * the state is closing; kind 2: the state is no longer pending.
 */
class StateCondition(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    /**
     * Any kind other than 0 takes the second branch, so it behaves as kind 2.
     */
    override suspend fun invoke(state: Any?): Boolean = if (kind == 0) state is ClosingState else state !is PendingState
}
