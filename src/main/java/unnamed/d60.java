package unnamed;

import java.util.ArrayList;

/**
 * Widget of the constraint layout: anchors P (left, top, right, bottom, baseline, center), the
 * anchors in use Q, parent S, position X/Y, size and the two dimension behaviours o0.
 */
public class d60 {
    public final ConstraintAnchor H = new ConstraintAnchor();
    public final ConstraintAnchor I = new ConstraintAnchor();
    public final ConstraintAnchor[] P = {H, I, new ConstraintAnchor(), new ConstraintAnchor(), new ConstraintAnchor(), new ConstraintAnchor()};
    public final ArrayList Q = new ArrayList();
    public final int[] o0 = new int[2];
    public d60 S;
    public int X;
    public int Y;
    public int width;
    public int height;

    public void H(int width) {
        this.width = width;
    }

    public void K(int height) {
        this.height = height;
    }

    public int i() {
        return width;
    }

    public int o() {
        return height;
    }

    /** The anchor of the given type number, or null. */
    public ConstraintAnchor g(int type) {
        int index = AnchorType.ordinal(type) - 1;
        return index >= 0 && index < P.length ? P[index] : null;
    }
}
