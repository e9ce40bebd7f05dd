package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraIdSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public l71 collectJob;
}
