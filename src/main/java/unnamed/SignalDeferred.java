/*
 * Outside control of a deferred value: cancel it with a cause, complete it with a value, or
 * completeExceptionally. The last two report a boolean.
 */
package unnamed;

import java.util.concurrent.CancellationException;

// A deferred value completed from outside (as kotlinx CompletableDeferred): with a value, or
// exceptionally.
public interface SignalDeferred extends JobHandle {
    void cancel(CancellationException cause);

    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);
}
