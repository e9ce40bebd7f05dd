/*
 * onSurfaceRequested only stores its two arguments; a later call replaces the earlier request and
 * callback without telling either.
 */
package unnamed

import androidx.camera.view.PreviewView

/** How a PreviewView shows the camera: it keeps the surface request until its view provides one. */
abstract class PreviewImplementation(@JvmField val previewView: PreviewView, @JvmField val transform: Any?) {
    /**
     * Null until the first request arrives.
     */
    @JvmField
    var request: CameraSurfaceRequest? = null
    @JvmField
    var onSurfaceNotInUse: PreviewCallbacks? = null

    fun onSurfaceRequested(request: CameraSurfaceRequest, onSurfaceNotInUse: PreviewCallbacks) {
        this.request = request
        this.onSurfaceNotInUse = onSurfaceNotInUse
    }
}
