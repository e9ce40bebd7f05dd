/*
 * Starts in INITIALIZED; subclasses still implement addObserver and move state themselves.
 */
package unnamed;

// A lifecycle that keeps its current state.
public abstract class LifecycleStateHolder implements LifecycleHandle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
