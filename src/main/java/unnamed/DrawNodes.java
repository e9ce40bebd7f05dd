/*
 * invalidate takes a node and returns without doing anything.
 */
package unnamed;

/** Compose's invalidateDraw. No owner view draws these nodes, so there is no pass to request. */
public final class DrawNodes {
    public static void invalidate(DrawingNode node) {
    }
}
