package unnamed;

import java.util.concurrent.ExecutorService;

/** The analysis use case: the camera hands each frame to analyzer on executor. */
public final class AnalysisUseCase {
    public final AnalysisConfig config;
    public final Object lock = new Object();
    public AnalyzerHost analyzerHost;
    public FrameAnalyzer analyzer;
    public ExecutorService executor;

    public AnalysisUseCase(AnalysisConfig config) {
        this.config = config;
    }

    /** Tells the bound camera that frames are wanted; before bind no camera is attached to tell. */
    public void notifyActive() {
    }
}
