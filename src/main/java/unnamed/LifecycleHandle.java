/*
 * One operation: addObserver takes the observer as a plain Object, so any type compiles.
 */
package unnamed;

// A lifecycle that observers are added to.
public interface LifecycleHandle {
    void addObserver(Object observer);
}
