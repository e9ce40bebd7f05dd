/*
 * verify throws IllegalStateException unless the current thread's Looper is the main Looper, so a
 * thread with no Looper fails too.
 */
package unnamed;

import android.os.Looper;

public final class MainThread {
    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
