/*
 * Passes each task to the wrapped ExecutorService while holding the public lock. The delegate
 * alone decides when, and on which thread, each task runs.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public SerialExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (lock) {
            delegate.execute(task);
        }
    }
}
