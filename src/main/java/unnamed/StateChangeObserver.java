/*
 * Collects applied snapshot changes in pendingChanges and hands notification work to
 * changeExecutor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The change observer side that collects applied snapshot changes. */
public class StateChangeObserver extends ChangeObserver {
    /** null, one Set, or a List of sets. */
    public final AtomicReference<Object> pendingChanges = new AtomicReference<>();
    /** Runs the notification task it is given. */
    public UnaryFunction changeExecutor;

    /** Takes the pending changes; true when there were any. */
    public boolean drainChanges() {
        // getAndSet takes and clears the changes in one atomic step, so of two racing callers only
        // one sees the batch and returns true.
        return pendingChanges.getAndSet(null) != null;
    }
}
