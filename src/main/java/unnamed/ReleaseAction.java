/*
 * Runs one release step chosen by kind. Kind 1 casts target to HandlerThread and quits it safely,
 * letting messages that are already due finish first. Other kinds do nothing.
 */
package unnamed;

import android.os.HandlerThread;

/** Releases a resource when its tracker lets go of it; kind 1 quits a handler thread safely. */
public final class ReleaseAction {
    public final int kind;
    public final Object target;

    public ReleaseAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void release() {
        if (kind == 1) {
            ((HandlerThread) target).quitSafely();
        }
    }
}
