/*
 * Subclasses supply placeAt; position is a plain public field.
 */
package unnamed;

// A measured element; position packs x (high 32 bits) and y (low) as ints.
public abstract class PlacedElement {
    public long position;

    public abstract void placeAt(long position, float zIndex, LayerSettings layer);
}
