/*
 * Contract for job wrappers; cancel takes the cause to report for the cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A running job (as kotlinx Job/Deferred): it can be cancelled, and a completed one gives its value. */
public interface JobHandle {
    void cancel(CancellationException cause);

    Object getCompleted();
}
