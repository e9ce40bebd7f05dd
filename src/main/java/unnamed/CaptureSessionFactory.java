/*
 * A factory for capture sessions that takes the device, a surface map and the session callback.
 */
package unnamed;

import java.util.Map;

public interface CaptureSessionFactory {
    /** Creates a capture session on the device from the map's surfaces; the result says how it went. */
    Object createSession(CameraDeviceWrapper session, Map map, SessionCallback onReady);
}
