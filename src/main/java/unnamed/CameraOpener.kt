/*
 * A camera opener publishes its state changes as a flow and can be released.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CameraOpener {
    val state: Flow<CameraState>

    fun release()
}
