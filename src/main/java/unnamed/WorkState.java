/*
 * Six states whose ordinals follow their declaration order.
 */
package unnamed;

/** The state of a unit of work. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
