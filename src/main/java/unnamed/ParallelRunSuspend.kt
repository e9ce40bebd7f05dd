/*
 * Launches one coroutine per worker flow, and all of them feed indexed values into one shared
 * channel. The loop keeps the latest value for each index in states. After each batch it hands a
 * snapshot to the collector, but only once every slot has had a value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.parallelRunSuspend(
    workers: Array<Flow<Any?>>,
    spec: WorkerSpec,
    collector: ResultCollector,
    flow: Stage
) {
    // Round counter; a slot updated twice in the same round ends the batch early
    var round: Byte = 1
    val n = workers.size
    if (n == 0) return

    val waiting = FlowSymbols.NONE
    val states = arrayOfNulls<Any>(n)
    states.fill(waiting, 0, n)

    val channel = CoroutineUtils.createChannel(n, null, null, 6)
    val completed = AtomicInteger(n)

    repeat(n) {
        CoroutineUtils.launch(this, null, null, WorkerCoroutine(workers, it, completed, channel, null), 3)
    }

    // Number of slots that have not received a value yet
    var pending = n
    val ready = ByteArray(n)

    while (true) {
        // Suspends until a value arrives. A null result from the channel ends the whole loop.
        var pair = channel.receiveCatching().getOrNull() as IndexedValue<*>? ?: break

        do {
            val idx = pair.index
            val previous = states[idx]

            states[idx] = pair.value

            if (previous === waiting)
            {
                pending--
            }

            // The repeated value is already stored. For example, with 0, 1, 0 queued in one round,
            // the batch ends with slot 0 holding the later value.
            if (ready[idx] == round) {
                break
            }

            ready[idx] = round

            pair = channel.tryReceive().getOrNull() as IndexedValue<*>? ?: break
        } while (true)

        // With n=3 and only slots 0 and 1 reported, pending is still 1, so nothing is collected.
        if (pending == 0) {
            val res = arrayOfNulls<Outcome>(spec.workers.size)
            states.copyInto(res as Array<Any?>)

            collector.collect(flow, res)
        }
        round++
    }
}
