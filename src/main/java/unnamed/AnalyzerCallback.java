package unnamed;

/** Frame callback whose target kind selects; kind 4 wraps a FrameAnalyzer. */
public final class AnalyzerCallback {
    public final int kind;
    public final Object target;

    public AnalyzerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
