package unnamed

/** A track as remembered for the next merge. */
class TrackState(@JvmField val time: Long, @JvmField val position: Long, @JvmField val visible: Boolean)
