/*
 * A stateless CameraState singleton, distinct from OpenState by identity.
 */
package unnamed

object PendingState : CameraState
