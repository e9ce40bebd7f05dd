package unnamed;

import java.util.concurrent.Executor;

/** Holds the callback that receives analysed frames and the executor it runs on. */
public final class AnalyzerHost {
    public final Object lock = new Object();
    public AnalyzerCallback callback;
    public Executor executor;
}
