/*
 * Runnable that attaches a composition wrapper to a lifecycle; first and second are cast, so
 * values of the wrong types throw ClassCastException when it runs.
 */
package unnamed;

// A task posted to a view's thread, chosen by kind; kind 22 stores the lifecycle in the
// composition wrapper and registers the wrapper as its observer.
public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        CompositionWrapper wrapper = (CompositionWrapper) first;
        LifecycleHandle lifecycle = (LifecycleHandle) second;
        // The lifecycle is stored before registration, so the wrapper already holds it when
        // registering triggers a callback.
        wrapper.lifecycle = lifecycle;
        lifecycle.addObserver(wrapper);
    }
}
