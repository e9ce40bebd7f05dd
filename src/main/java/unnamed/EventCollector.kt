/*
 * Flow collector that forwards every emitted value to target.onEvent; target must be a
 * PipelineImpl.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector; kind 1 hands each event to the pipeline (target). */
class EventCollector(kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (target as PipelineImpl).onEvent(value)
}
