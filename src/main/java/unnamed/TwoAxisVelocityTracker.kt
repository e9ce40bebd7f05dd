/*
 * One independent AxisVelocityTracker per axis, each created along with the object.
 */
package unnamed

/** A two-axis velocity tracker. */
class TwoAxisVelocityTracker {
    @JvmField
    val xTracker = AxisVelocityTracker()
    @JvmField
    val yTracker = AxisVelocityTracker()
}
