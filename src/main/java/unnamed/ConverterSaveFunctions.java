package unnamed;

/** Save half of a converter pair, chosen by kind. */
public final class ConverterSaveFunctions {
    public final int kind;

    public ConverterSaveFunctions(int kind) {
        this.kind = kind;
    }
}
