/*
 * A camera handle is a CameraBase with nothing added, so it gives out the same manager.
 */
package unnamed;

public interface CameraHandle extends CameraBase {
}
