/*
 * Immutable processing settings with defaults; the static copy builds a new state, filling each
 * null argument from the old one.
 */
package unnamed

/** The processing settings of the main screen; switch 0 copies its flag into smoothEdges. */
class UiState(
    @JvmField val targetSize: Float? = 1024f,
    @JvmField val correctionStrength: Float = 0.25f,
    @JvmField val smoothEdges: Boolean = false,
    @JvmField val meshStrength: Float = 1.02f,
    @JvmField val shrinkFactor: Float = 1f
) {
    /**
     * The defaults argument is not read, so copy(s, null, 0.5f, true, null, null, 0) changes only
     * strength and smoothEdges.
     */
    companion object {
        /** The copy compiled code calls: smoothEdges replaced, each other field kept where its argument is null. */
        @JvmStatic
        fun copy(state: UiState, targetSize: Float?, correctionStrength: Float?, smoothEdges: Boolean, meshStrength: Float?, shrinkFactor: Float?, defaults: Int) =
            UiState(targetSize ?: state.targetSize, correctionStrength ?: state.correctionStrength, smoothEdges,
                meshStrength ?: state.meshStrength, shrinkFactor ?: state.shrinkFactor)
    }
}
