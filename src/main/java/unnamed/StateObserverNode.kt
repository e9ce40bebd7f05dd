/*
 * Node that takes state values and exposes its events.
 */
package unnamed

interface StateObserverNode {
    val events: EventConsumerNode.Events

    fun onState(state: Any?)
}
