/*
 * Two getters; implementers decide how root and current are stored.
 */
package unnamed;

// A navigation tree: the root graph and the current back stack entry (null when empty).
public interface Tree {
    Node getCurrent();

    Node getRoot();
}
