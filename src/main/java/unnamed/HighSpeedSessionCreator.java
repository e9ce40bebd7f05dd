/*
 * Creates a constrained high-speed camera capture session from a map of outputs to Surfaces and
 * reports either success or failure. createSession gathers the map's values, asks the device for
 * the session, and on success binds the surfaces using the stored sessionConfig.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HighSpeedSessionCreator implements CaptureSessionFactory {

    public final SessionConfig sessionConfig;

    /**
     * getClass rejects a null dependency with NullPointerException.
     */
    public HighSpeedSessionCreator(SessionConfig sessionConfig, SessionDependency dependency) {
        dependency.getClass();
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object createSession(CameraDeviceWrapper device, Map map, SessionCallback onReady) {
        Set entries = map.entrySet();
        onReady.getClass();
        ArrayList surfaces = new ArrayList(map.size());
        Iterator elements = entries.iterator();
        while (true) {
            if (!elements.hasNext()) {
                if (!device.createConstrainedHighSpeedCaptureSession(surfaces, onReady)) {
                    Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + onReady + "!");
                    onReady.onSessionFailed();
                    return AppUtils.TYPE_TEN;
                }
                SurfaceBindings bindings = BuildersKt.bindSurfaces(map, sessionConfig);
                return new SuccessResult(SessionType.HIGH_SPEED, bindings);
            }
            Object next = ((Map.Entry) elements.next()).getValue();
            surfaces.add((Surface) next);
        }
    }
}
