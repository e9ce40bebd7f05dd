/*
 * invoke ignores scope and kind and only awaits signal; if signal completes exceptionally, await
 * rethrows that exception.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** A suspend block chosen by kind; kind 0 waits until the signal completes. */
class WaiterTask(
    @JvmField val signal: CompletableDeferred<Unit>,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signal.await()
}
