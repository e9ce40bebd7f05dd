/*
 * A single callback that receives each CameraSurfaceRequest.
 */
package unnamed

interface PreviewSurfaceProvider {
    fun onSurfaceRequested(request: CameraSurfaceRequest)
}
