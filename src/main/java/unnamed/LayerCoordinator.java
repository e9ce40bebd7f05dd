/*
 * Plain mutable record; nothing here sets the fields, so they start null, false or 0 and
 * initialized stays false until set.
 */
package unnamed;

// A node's graphics layer: shape, clip and bounds last applied, and position in its parent
// (packed floats). SHARED_SCOPE is reused for every layer.
public class LayerCoordinator {
    /**
     * All layers use this one instance, so its fields are overwritten by whichever layer fills it
     * next.
     */
    public static final LayerScope SHARED_SCOPE = new LayerScope();
    public LayerScope.Shape lastShape;
    public boolean lastClip;
    public FloatRect lastBounds;
    public FloatRect lastPixelBounds;
    public boolean initialized;
    public LayoutHost layoutNode;
    public long position;
}
