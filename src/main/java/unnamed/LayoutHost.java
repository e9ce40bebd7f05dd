/*
 * Subclasses decide what redrawing means; layerBlock starts null until a block is set.
 */
package unnamed;

// A layout node: its layer block, and invalidateLayer to redraw its layer.
public abstract class LayoutHost {
    public LayerSettings layerBlock;

    public abstract void invalidateLayer();
}
