/*
 * Groups a stop flag that starts false, shared state, an id source and a lazily built devices
 * value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

public final class PresenceMonitor {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public PresenceState state;
    public CameraIdSource idSource;
    public Lazy<Object> devices;
}
