/*
 * A marker type for camera states, and ClosingState is one of them.
 */
package unnamed

interface CameraState
