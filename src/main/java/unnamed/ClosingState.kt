/*
 * A camera state carrying an optional cause, where null means no cause was given.
 */
package unnamed

class ClosingState(@JvmField val cause: Throwable?) : CameraState
