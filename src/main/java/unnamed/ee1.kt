package unnamed

/** A two-axis velocity tracker. */
class ee1 {
    @JvmField
    val xTracker = AxisVelocityTracker()
    @JvmField
    val yTracker = AxisVelocityTracker()
}
