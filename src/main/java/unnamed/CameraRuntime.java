/*
 * Holds the camera's presence monitor, handler thread and executor together.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

public final class CameraRuntime {
    public PresenceMonitor presenceMonitor;
    public HandlerThread handlerThread;
    public Executor executor;
}
