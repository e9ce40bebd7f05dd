package unnamed;

import java.util.LinkedHashMap;

/** Row of the layout solver: constant plus the sum of the terms' coefficient times variable. */
public final class ArrayRow {
    public float constant;
    public boolean inequality;
    public final Terms variables = new Terms();

    public static final class Terms {
        public final LinkedHashMap<SolverVariable, Float> coefficients = new LinkedHashMap<>();

        public void put(SolverVariable variable, float coefficient) {
            coefficients.put(variable, coefficient);
        }
    }
}
