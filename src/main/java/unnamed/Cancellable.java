/*
 * Declares only the release side, which takes a node back out.
 */
package unnamed;

// Registers nodes for cancellation; release drops one again.
public interface Cancellable {
    void release(Object node);
}
