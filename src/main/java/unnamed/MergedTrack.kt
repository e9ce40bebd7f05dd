package unnamed

/** A track with its previous time, position and visibility. */
class MergedTrack(
    @JvmField val id: Long, @JvmField val start: Long, @JvmField val duration: Long, @JvmField val active: Boolean,
    @JvmField val confidence: Float, @JvmField val sourceTime: Long, @JvmField val sourcePosition: Long,
    @JvmField val sourceVisible: Boolean, @JvmField val weight: Float, @JvmField val x: Float, @JvmField val y: Float,
    @JvmField val width: Float, @JvmField val height: Float, @JvmField val score: Float)
