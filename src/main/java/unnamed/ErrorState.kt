package unnamed

/** Processing, or opening a camera, failed with error. */
class ErrorState(@JvmField val error: String?) : ScalingState, CameraState
