/*
 * The weak reference lets the tracker be garbage-collected while this holder is still alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** Holds a tracker weakly. */
public final class TrackerRef {
    public final WeakReference reference;

    public TrackerRef(Tracker tracker) {
        this.reference = new WeakReference(tracker);
    }
}
