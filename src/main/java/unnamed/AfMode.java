package unnamed;

/** Auto-focus mode value. */
public final class AfMode {
    public final int a;

    public AfMode(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AfMode && (((AfMode) other).a == a);
    }

    @Override
    public int hashCode() {
        return a;
    }
}
