package unnamed;

import java.util.LinkedHashMap;

/** Row of the layout solver: constant plus the sum of the terms' coefficient times variable. */
public final class rf {
    public float constant;
    public boolean inequality;
    public final Terms d = new Terms();

    public static final class Terms {
        public final LinkedHashMap<zg2, Float> coefficients = new LinkedHashMap<>();

        public void g(zg2 variable, float coefficient) {
            coefficients.put(variable, coefficient);
        }
    }
}
