/*
 * complete returns true only on its first call, and after that await returns at once.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A one-shot signal over kotlinx CompletableDeferred. */
class CompletionSignal {
    private val done = CompletableDeferred<Unit>()

    fun complete() = done.complete(Unit)

    suspend fun await() = done.await()
}
