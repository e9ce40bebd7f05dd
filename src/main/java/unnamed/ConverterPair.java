package unnamed;

/** A save and a restore function kept together. */
public final class ConverterPair {
    public final Object save;
    public final Object restore;

    public ConverterPair(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
