/*
 * Reaches the innermost start node; a node whose start is null is returned as it is.
 */
package unnamed;

// The start destination of a graph: follows start from the root to a node without one.
public final class Graphs {
    public static Node findStart(Node root) {
        Node node = root;
        while (node.start != null) {
            node = node.start;
        }
        return node;
    }
}
