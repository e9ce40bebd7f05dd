package unnamed;

import java.util.ArrayList;

/** Linear system of the layout solver: rows equal to 0 (or, marked inequality, at least 0). */
public final class ab1 {
    public final ArrayList<rf> rows = new ArrayList<>();

    /** The solved position of the anchor's variable, rounded. */
    public static int n(d50 anchor) {
        return anchor.variable == null ? 0 : (int) (anchor.variable.computedValue + 0.5f);
    }

    public zg2 k(d50 anchor) {
        if (anchor.variable == null) {
            anchor.variable = new zg2();
        }
        return anchor.variable;
    }

    public rf l() {
        return new rf();
    }

    public void c(rf row) {
        rows.add(row);
    }

    /** variable == value. */
    public void d(zg2 variable, int value) {
        rf row = l();
        row.d.g(variable, 1.0f);
        row.constant = -value;
        c(row);
    }

    /** a == b + margin. */
    public void e(zg2 a, zg2 b, int margin, int strength) {
        c(difference(a, b, margin, false));
    }

    /** a >= b + margin. */
    public void f(zg2 a, zg2 b, int margin, int strength) {
        c(difference(a, b, margin, true));
    }

    private rf difference(zg2 a, zg2 b, int margin, boolean inequality) {
        rf row = l();
        row.d.g(a, 1.0f);
        row.d.g(b, -1.0f);
        row.constant = -margin;
        row.inequality = inequality;
        return row;
    }
}
