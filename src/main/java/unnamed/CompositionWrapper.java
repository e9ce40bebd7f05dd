/*
 * Tracks whether the wrapper is disposed and the composition it wraps, held in original.
 */
package unnamed;

// Wraps a composition for a view: the content last set, and the lifecycle it observes once known.
public class CompositionWrapper {
    public boolean disposed;
    public ContentLambda content;
    public LifecycleHandle lifecycle;
    public CompositionHost original;
}
