/*
 * From a surface request, a caller reaches the camera's sensor rectangle, its state observer hook
 * and a transform listener that runs on a given executor.
 */
package unnamed

import android.graphics.Rect
import java.util.concurrent.Executor

/** A camera's request for a preview surface. */
interface CameraSurfaceRequest {
    val camera: Camera

    fun setTransformListener(executor: Executor, listener: PreviewCallbacks)

    interface Camera {
        fun cameraInfo(): CameraInfo

        fun cameraState(): CameraStateSource
    }

    interface CameraInfo {
        fun sensorRect(): Rect
    }

    interface CameraStateSource {
        fun addObserver(executor: Executor, observer: StreamStateObserver)
    }
}
