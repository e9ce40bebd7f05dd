package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PresenceMonitor {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public PresenceState state;
    public CameraIdSource idSource;
    public LazyValue devices;
}
