/*
 * Exposes the LifecycleHandle that observers are registered on.
 */
package unnamed;

// Has a lifecycle.
public interface LifecycleSource {
    LifecycleHandle getLifecycle();
}
