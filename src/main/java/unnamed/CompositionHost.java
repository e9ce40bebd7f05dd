/*
 * Starts active, with pendingState 0 and fresh reuse state. parent is null until it is assigned,
 * and composing goes through it.
 */
package unnamed;

// A composition: recordRead notes a value read while composing, parent composes its content.
// pendingState (0 active, 1 deactivated, 2 pausable composition cancelled, 3 disposed) is
// guarded by lock.
public abstract class CompositionHost {
    public final Object lock = new Object();
    public int pendingState;
    public final ComposerState composerState = new ComposerState();
    public Parent parent;

    public abstract void recordRead(Object value);

    // The composition context that runs a composition's content.
    public interface Parent {
        /**
         * The context receives the composition itself along with the content, so it can tie the
         * content to that composition.
         */
        void compose(CompositionHost composition, ContentLambda content);
    }
}
