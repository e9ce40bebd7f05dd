/*
 * readOnly wraps a StateFlow in ReadOnlyState, which keeps that same flow, so readers see every
 * update.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

object FlowViews {
    /** A read-only view of state (kotlinx asStateFlow). */
    @JvmStatic
    fun readOnly(state: StateFlow<Any?>) = ReadOnlyState(state)
}

/** The state behind a read-only view, typed so that it can only be read and collected. */
class ReadOnlyState(@JvmField val flow: StateFlow<Any?>)
