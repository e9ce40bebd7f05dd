/*
 * Plain mutable state with no synchronisation; the position starts at 0.
 */
package unnamed

/** The pointer a gesture follows: its id (-1 when none) and last position. */
class TouchTracker {
    @JvmField
    var trackedId = -1L
    @JvmField
    var trackedPosition = 0L
}
