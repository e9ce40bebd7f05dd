package unnamed;

/** Restore half of a converter pair, chosen by kind. */
public final class ConverterRestoreFunctions {
    public final int kind;

    public ConverterRestoreFunctions(int kind) {
        this.kind = kind;
    }
}
