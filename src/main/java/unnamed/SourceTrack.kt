/*
 * Record of one tracked item: id, time span, active flag, confidence, weight, box position and
 * size, and score. JvmField exposes each one to Java as a plain field.
 */
package unnamed

class SourceTrack(
    @JvmField val id: Long, @JvmField val start: Long, @JvmField val end: Long, @JvmField val duration: Long,
    @JvmField val active: Boolean, @JvmField val confidence: Float, @JvmField val weight: Float,
    @JvmField val x: Float, @JvmField val y: Float, @JvmField val width: Float, @JvmField val height: Float,
    @JvmField val score: Float)
