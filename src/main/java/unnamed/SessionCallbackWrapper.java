/*
 * Holds a camera2 capture callback, read back through its public final field.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public SessionCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
