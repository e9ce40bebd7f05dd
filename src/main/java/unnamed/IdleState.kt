/*
 * Singleton idle scaling state; instance just returns the object itself.
 */
package unnamed

/** Nothing is being processed. */
object IdleState : ScalingState {
    val instance: IdleState get() = this
}
