package unnamed;

/** Auto-white-balance mode value. */
public final class AwbMode {
    public final int a;

    public AwbMode(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AwbMode && (((AwbMode) other).a == a);
    }

    @Override
    public int hashCode() {
        return a;
    }
}
