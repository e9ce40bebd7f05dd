/*
 * Holds an anchor's solver variable and its final position.
 */
package unnamed;

/** Anchor of a layout widget: its solver variable and, once resolved, its final position. */
public class ConstraintAnchor {
    public SolverVariable variable;
    public boolean hasFinalValue;
    public int finalValue;

    public int getFinalValue() {
        return finalValue;
    }

    /**
     * The flag stays set afterwards, and before any set, getFinalValue gives 0.
     */
    public void setFinalValue(int value) {
        finalValue = value;
        hasFinalValue = true;
    }
}
