package unnamed;

/** Auto-exposure mode value. */
public final class AeMode {
    public final int a;

    public AeMode(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AeMode && (((AeMode) other).a == a);
    }

    @Override
    public int hashCode() {
        return a;
    }
}
