/*
 * Tracks the live camera instances alongside a lock and the completer and future of a pending
 * release.
 */
package unnamed;

import java.util.HashSet;

public final class CameraRegistry {
    public final Object lock = new Object();
    public final HashSet<CameraInstance> cameras = new HashSet<>();
    public ResultCompleter releaseCompleter;
    public Object releaseFuture;
}
