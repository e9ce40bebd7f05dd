/*
 * Collects one of several flows into a shared channel and tags each value with its index.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

/**
 * Collects worker [index] into the channel as (index, value) pairs; the last worker to finish
 * closes the channel.
 */
class WorkerCoroutine(
    @JvmField val workers: Array<Flow<Any?>>,
    @JvmField val index: Int,
    @JvmField val running: AtomicInteger,
    @JvmField val channel: SendChannel<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            workers[index].collect {
                channel.send(IndexedValue(index, it))
                // yield lets sibling workers run between sends on a shared dispatcher.
                yield()
            }
        } finally {
            // Counting down in finally covers failure and cancellation too; with 3 workers, the
            // third to end closes the channel.
            if (running.decrementAndGet() == 0) channel.close()
        }
    }
}
