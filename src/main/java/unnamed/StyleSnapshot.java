/*
 * Immutable set of four float style values, set once in the constructor and read through final
 * fields.
 */
package unnamed;

/** The four values of a style, as read from the current style local. */
public class StyleSnapshot {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public StyleSnapshot(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
