/*
 * Abstract base whose only state is the flag d, false until set.
 */
package unnamed;

// Work that runs in the background, made by a worker factory. d is set once the worker has
// been started, so no instance runs twice.
public abstract class ListenableWorker {
    public boolean d;
}
