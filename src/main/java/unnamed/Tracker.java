/*
 * Base class that fixes the executor subclasses analyse on; processCached works through the one
 * waiting image.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Analyses images on its executor; an image that arrived while one was open waits in a cache. */
public abstract class Tracker {
    public final Executor executor;

    public Tracker(Executor executor) {
        this.executor = executor;
    }

    /** Analyses the cached image, if any. */
    public abstract void processCached();
}
