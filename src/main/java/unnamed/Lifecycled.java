/*
 * Holds one surface's closed flag, use count and termination future next to a lock object, plus
 * two static counters that every instance shares.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface with a use count and a future that finishes when it terminates. The counters are
 * shared by all surfaces.
 */
public class Lifecycled {
    public static final AtomicInteger surfaceCount = new AtomicInteger();
    public static final AtomicInteger usedCount = new AtomicInteger();
    public final Object lock = new Object();
    public Future<?> terminationFuture;
    public boolean closed;
    public int useCount;

    public void logCounts(String message, int surfaces, int used) {
        // Logs under the tag DeferrableSurface; the counts printed are the arguments passed in,
        // not read from the static counters.
        Log.d("DeferrableSurface", message + "[total_surfaces=" + surfaces + ", used_surfaces=" + used + "](" + this + "}");
    }
}
