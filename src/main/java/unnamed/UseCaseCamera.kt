/*
 * Bundles thread support with a lazily built surface manager; Threads exposes its executor through
 * dispatcher() and owns one CloseGuard per instance.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class UseCaseCamera(@JvmField val threads: Threads, @JvmField val surfaceManager: Lazy<UseCaseSurfaceManager>) {
    class Threads(private val executor: Executor) {
        @JvmField
        val closeGuard = CloseGuard()

        fun dispatcher(): Executor = executor
    }

    /** markClosed() is true only for the first call. */
    class CloseGuard : AtomicBoolean() {
        fun markClosed() = compareAndSet(false, true)
    }
}
