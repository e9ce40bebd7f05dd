/*
 * Tracks surfaces in use, a pending stop signal, the setup job and the active session, with a lock
 * object for callers to hold.
 */
package unnamed

import kotlinx.coroutines.Job

class UseCaseSurfaceManager {
    @JvmField
    val lock = Any()
    @JvmField
    var stopSignal: CompletionSignal? = null
    @JvmField
    var setupJob: Job? = null
    /** Surfaces in use. */
    @JvmField
    val graph = HashMap<Any?, Any?>()
    @JvmField
    var activeSession: Any? = null

    /** Completes a pending stop once no surface is in use. */
    fun tryFinishStop() {
        if (graph.isEmpty()) stopSignal?.complete()
    }
}
