package unnamed;

/** Anchor of a layout widget: its solver variable and, once resolved, its final position. */
public class d50 {
    public SolverVariable variable;
    public boolean c_2;
    public int finalValue;

    public int c() {
        return finalValue;
    }

    public void i(int value) {
        finalValue = value;
        c_2 = true;
    }
}
