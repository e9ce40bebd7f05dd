/*
 * Wraps a camera device just far enough to open a constrained high-speed capture session over a
 * list of surfaces.
 */
package unnamed;

import java.util.List;

public interface CameraDeviceWrapper {
    /** False when the session could not be created. */
    boolean createConstrainedHighSpeedCaptureSession(List surfaces, SessionCallback callback);
}
