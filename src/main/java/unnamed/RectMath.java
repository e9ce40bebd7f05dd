/*
 * Rounds a float rectangle outward: (1.2, 0.5, 3.4, 2.0) becomes (1, 0, 4, 2).
 */
package unnamed;

public final class RectMath {
    // The smallest int rectangle that covers r.
    public static IntBounds roundOut(FloatRect r) {
        return new IntBounds((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right), (int) Math.ceil(r.bottom));
    }
}
