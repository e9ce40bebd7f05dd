/*
 * Holds one CallbackList, created with the view and never replaced.
 */
package unnamed;

/** The view that owns the nodes; pendingCallbacks run after its next apply of changes. */
public class OwnerView {
    public final CallbackList pendingCallbacks = new CallbackList();
}
