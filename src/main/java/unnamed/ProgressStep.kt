/*
 * Describes one progress step by a string resource and two counters, current and total. The named
 * steps all carry 0 in all three fields, so they are told apart only by identity. The class is not
 * a data class, so == compares references.
 */
package unnamed

/**
 * A step of the processing progress. Tile steps name a string resource (0x7f1201aa "tile %1$d of
 * %2$d is being filled", 0x7f1201ad "tile %1$d of %2$d filled") with the tile number and count.
 */
class ProgressStep(@JvmField val labelRes: Int, @JvmField val current: Int, @JvmField val total: Int) {
    companion object {
        @JvmField val INITIALIZING = ProgressStep(0, 0, 0)
        @JvmField val LOADING = ProgressStep(0, 0, 0)
        @JvmField val SEGMENTING = ProgressStep(0, 0, 0)
        @JvmField val REFINING = ProgressStep(0, 0, 0)
        @JvmField val PROGRESSIVE_REFINING = ProgressStep(0, 0, 0)
        @JvmField val CLOUD_RENDERING = ProgressStep(0, 0, 0)
        @JvmField val ANALYZING = ProgressStep(0, 0, 0)
        @JvmField val FINALIZING = ProgressStep(0, 0, 0)
        @JvmField val COMPLETE = ProgressStep(0, 0, 0)
    }
}
