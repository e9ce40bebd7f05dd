/*
 * Maps a child's local rectangle into its container by translating it by the child's position,
 * passing null through.
 */
package unnamed;

// A child asking the scrolling container above it to bring a rectangle into view.
public class ScrollRequestNode {
    public ScrollContentNode contentNode;

    // The provider's bounds moved by the child's position in the container; null when the
    // provider has none.
    public static FloatRect rectInParent(ScrollRequestNode node, LayerCoordinator child, BoundsProvider provider) {
        // The cast assumes the provider returns a FloatRect or null.
        FloatRect local = (FloatRect) provider.call();
        return local == null ? null : local.translate(child.position);
    }
}
