/*
 * Release bookkeeping that starts with released false, activeCount zero and pendingJob null, plus
 * a lock object.
 */
package unnamed

import kotlinx.coroutines.Job

class IdleReleaser(@JvmField val onRelease: Any?) {
    @JvmField
    val lock = Any()
    @JvmField
    var released = false
    @JvmField
    var activeCount = 0
    @JvmField
    var pendingJob: Job? = null
}
