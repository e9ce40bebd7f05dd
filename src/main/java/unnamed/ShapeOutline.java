/*
 * Gives the bounding rectangle of a shape's outline.
 */
package unnamed;

// A shape's outline at a size.
public interface ShapeOutline {
    FloatRect bounds();
}
