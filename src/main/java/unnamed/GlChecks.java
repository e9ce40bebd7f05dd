/*
 * Guards for renderer calls. checkState throws unless the initialized flag equals expected, and
 * checkGlThread throws unless the caller is running on the given GL thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
    public static void checkState(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
