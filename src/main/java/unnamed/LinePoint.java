/*
 * A mutable 2D point made of two floats, both starting at 0.
 */
package unnamed;

public final class LinePoint {
    public float x;
    public float y;
}
