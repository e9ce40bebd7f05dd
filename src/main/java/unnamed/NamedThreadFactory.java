/*
 * Every thread gets the same name, so threads from one factory differ only by id.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Threads named by the given name, at background priority. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // MIN_PRIORITY is 1, the lowest Java thread priority; the daemon status is inherited from
        // the creating thread.
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
