/*
 * Immutable float value paired with the kind that says how to read it.
 */
package unnamed;

/** A value from a state list item; kind 1 a fraction, 2 a size in pixels. */
public final class StateValue {
    public final float value;
    public final int kind;

    public StateValue(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
