/*
 * Exposes attachment state and depth for each layout node.
 */
package unnamed;

/** A node of a layout tree. */
public interface TreeNode {
    boolean isAttached();

    int getDepth();
}
