/*
 * Turns layout relations into constraint rows: each anchor gets one SolverVariable, created on
 * first use and reused, and each equality or inequality becomes an ArrayRow of coefficients plus a
 * constant, appended to rows. getObjectVariableValue reads a variable's computedValue back as an
 * int.
 */
package unnamed;

import java.util.ArrayList;

/** Linear system of the layout solver: rows equal to 0 (or, marked inequality, at least 0). */
public final class LinearSystem {
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    /** The solved position of the anchor's variable, rounded. */
    public static int getObjectVariableValue(ConstraintAnchor anchor) {
        // Adding 0.5 and truncating rounds halves up for non-negative values, e.g. 12.5 gives 13
        // and 12.4 gives 12; -2.7 truncates toward zero to -2, and an anchor without a variable
        // reads 0.
        return anchor.variable == null ? 0 : (int) (anchor.variable.computedValue + 0.5f);
    }

    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        // Creating the variable only when it is null keeps one variable per anchor, so repeated
        // calls return the same object.
        if (anchor.variable == null) {
            anchor.variable = new SolverVariable();
        }
        return anchor.variable;
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    public void addConstraint(ArrayRow row) {
        rows.add(row);
    }

    /** variable == value. */
    public void addEquality(SolverVariable variable, int value) {
        ArrayRow row = createRow();
        row.variables.put(variable, 1.0f);
        // The row reads 1 x variable - value = 0; e.g. value 40 gives the constant -40.
        row.constant = -value;
        addConstraint(row);
    }

    /** a == b + margin. */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        addConstraint(difference(a, b, margin, false));
    }

    /** a >= b + margin. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        addConstraint(difference(a, b, margin, true));
    }

    /**
     * Builds a - b - margin = 0, or >= 0 when inequality is set; e.g. margin 8 puts 1 on a, -1 on
     * b and -8 as the constant.
     */
    private ArrayRow difference(SolverVariable a, SolverVariable b, int margin, boolean inequality) {
        ArrayRow row = createRow();
        row.variables.put(a, 1.0f);
        row.variables.put(b, -1.0f);
        row.constant = -margin;
        row.inequality = inequality;
        return row;
    }
}
