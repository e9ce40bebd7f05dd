/*
 * Implementers expose Events, a holder of one Flow of untyped values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface EventConsumerNode {
    val events: Events

    class Events(@JvmField val flow: Flow<Any?>)
}
