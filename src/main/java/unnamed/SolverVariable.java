/*
 * Solver variable whose computedValue holds the result, 0 until set.
 */
package unnamed;

/** Variable of the layout solver. */
public final class SolverVariable {
    public float computedValue;
}
