/*
 * A stateless singleton CameraState, compared by identity like any Kotlin object.
 */
package unnamed

object OpenState : CameraState
