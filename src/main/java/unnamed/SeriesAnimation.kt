/*
 * Animates Series values. From the start value, the target and the start velocity it gives the
 * duration in nanoseconds, the value and velocity at a play time, and the end velocity.
 */
package unnamed

interface SeriesAnimation {
    fun durationNanos(initialValue: Series, targetValue: Series, initialVelocity: Series): Long

    fun valueAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series): Series

    fun velocityAt(playTimeNanos: Long, initialValue: Series, targetValue: Series, initialVelocity: Series): Series

    fun endVelocity(initialValue: Series, targetValue: Series, initialVelocity: Series): Series
}
