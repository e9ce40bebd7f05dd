/*
 * Style snapshot subclass whose constructor passes its four values straight to the parent.
 */
package unnamed;

/** A node's own copy of a style snapshot. */
public final class StyleCopy extends StyleSnapshot {
    public StyleCopy(float first, float second, float third, float fourth) {
        super(first, second, third, fourth);
    }
}
