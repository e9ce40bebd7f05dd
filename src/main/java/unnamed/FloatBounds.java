/*
 * FloatRect subtype that adds nothing; it equals a FloatRect with the same edges.
 */
package unnamed;

// Bounds given by four floats (left, top, right, bottom).
public final class FloatBounds extends FloatRect {
    public FloatBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
