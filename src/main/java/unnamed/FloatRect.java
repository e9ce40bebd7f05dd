/*
 * Immutable rectangle value with edge-wise equality; translate returns a new rectangle and leaves
 * this one unchanged.
 */
package unnamed;

import java.util.Objects;

// A rectangle of floats; equal when all four edges are.
public class FloatRect {
    /**
     * One instance serves everywhere, since no field can change.
     */
    public static final FloatRect ZERO = new FloatRect(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Moved by a packed offset: x in the high 32 bits, y in the low, as float bits.
    public FloatRect translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) offset);
        // For example, offset 0x3F80000040000000 holds 1.0f and 2.0f, so (0,0,10,10) becomes
        // (1,2,11,12).
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object o) {
        // The check uses instanceof, not getClass, so a FloatBounds and a FloatRect with the same
        // edges are equal.
        if (!(o instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) o;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom);
    }
}
