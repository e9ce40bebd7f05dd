package unnamed

class AxisVelocityTracker {
    /** No movement samples are recorded, so the velocity is 0 (within plus or minus the maximum). */
    fun calculateVelocity(maximumVelocity: Float) = 0f
}
