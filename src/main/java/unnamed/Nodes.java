/*
 * Both lookups ignore their arguments and return the one shared ROOT, so a size written through
 * any result is seen by every caller.
 */
package unnamed;

/**
 * Compose's requireLayoutNode and requireCoordinator. There is no layout tree here: every node
 * reports the default density and direction and an unmeasured (zero) size.
 */
public final class Nodes {
    private static final Nodes ROOT = new Nodes();
    public final Density density = AppUtils.DEFAULT_DENSITY;
    public final LayoutDirection layoutDirection = AppUtils.LAYOUT_DIRECTION;
    /**
     * A packed long that stays 0 until some caller writes it.
     */
    public long size;

    public static Nodes requireLayoutNode(NodeBase node) {
        return ROOT;
    }

    public static Nodes requireCoordinator(NodeBase node, int kind) {
        return ROOT;
    }
}
