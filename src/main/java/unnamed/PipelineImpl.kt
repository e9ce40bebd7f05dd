/*
 * Exposes a Flow of events and an onEvent entry point that takes any value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface PipelineImpl {
    val events: Flow<Any?>

    fun onEvent(event: Any?)
}
