package unnamed;

/** The analysis use case's config; policyOption 0 keeps only the latest frame. */
public final class AnalysisConfig extends OptionsSnapshot {
    public static final String policyOption = "camerax.core.imageAnalysis.backpressureStrategy";

    public AnalysisConfig(OptionsSnapshot options) {
        super(options.values);
    }
}
