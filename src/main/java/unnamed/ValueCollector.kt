/*
 * Each emission shifts the three holders down by one and drops the oldest value; node and kind are
 * accepted but not stored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a node's events: the latest value goes to first, the ones before it to second and third. */
class ValueCollector(
    private val first: ValueHolder,
    private val second: ValueHolder,
    private val third: ValueHolder,
    node: EventConsumerNode,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        third.value = second.value
        second.value = first.value
        first.value = value
    }
}
