/*
 * Mutable property bag whose size, layout direction and density are the inputs a Shape's
 * createOutline turns into a ShapeOutline.
 */
package unnamed;

// The graphics layer properties a layer block sets. size packs width and height as float bits.
public class LayerScope {
    public Shape shape;
    public boolean clip;
    public long size;
    public LayoutDirection layoutDirection;
    public Density density;
    public ShapeOutline outline;

    public interface Shape {
        ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
    }
}
