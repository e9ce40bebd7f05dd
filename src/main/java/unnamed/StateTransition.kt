/*
 * Suspends while it animates to a target state.
 */
package unnamed

interface StateTransition {
    suspend fun animateTo(target: TransitionTarget)
}
