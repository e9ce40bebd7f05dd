/*
 * Collects state values into a holder and forwards each one to an observer node.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector; kind 5 keeps the latest state in the holder and hands it to the node. */
class StateCollector(private val holder: ValueHolder, private val node: StateObserverNode, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The holder is updated before the node is told of the new state.
        holder.value = value
        node.onState(value)
    }
}
