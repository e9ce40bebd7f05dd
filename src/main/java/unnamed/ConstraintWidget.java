/*
 * Holds a layout widget's anchors, position and size. The left and top fields are the same objects
 * as listAnchors[0] and [1], so a change through either reference shows in both, and getAnchor
 * maps a type number onto that array.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Widget of the constraint layout: anchors by type in listAnchors (left, top, right, bottom,
 * baseline, center), the anchors in use, parent, position X/Y, size and the two dimension
 * behaviours.
 */
public class ConstraintWidget {
    public final ConstraintAnchor left = new ConstraintAnchor();
    public final ConstraintAnchor top = new ConstraintAnchor();
    public final ConstraintAnchor[] listAnchors = {
        left, top, new ConstraintAnchor(), new ConstraintAnchor(), new ConstraintAnchor(), new ConstraintAnchor()
    };
    public final ArrayList anchors = new ArrayList();
    public final int[] dimensionBehaviors = new int[2];
    public ConstraintWidget parent;
    public int X;
    public int Y;
    public int width;
    public int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The anchor of the given type number, or null. */
    public ConstraintAnchor getAnchor(int type) {
        // The index is AnchorType.ordinal(type) minus one, so an ordinal of 1 gives left and any
        // ordinal outside 1 to 6 gives null.
        int index = AnchorType.ordinal(type) - 1;
        return index >= 0 && index < listAnchors.length ? listAnchors[index] : null;
    }
}
