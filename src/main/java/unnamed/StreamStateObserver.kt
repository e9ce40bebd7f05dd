package unnamed

/** Watches the camera state for a preview: camera info, stream state, implementation. */
class StreamStateObserver(@JvmField val cameraInfo: CameraSurfaceRequest.CameraInfo, @JvmField val streamState: Any?,
                          @JvmField val implementation: PreviewImplementation?)
