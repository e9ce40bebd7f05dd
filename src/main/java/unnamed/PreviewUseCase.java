/*
 * Holds a config, an executor and a surface provider; setSurfaceProvider only stores the provider,
 * and executor stays null until assigned.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The preview use case: hands camera surfaces to its surface provider on its executor. */
public final class PreviewUseCase {
    /**
     * A method reference to Handler.post, so work given to this executor runs on the main looper's
     * thread.
     */
    public static final Executor DEFAULT_EXECUTOR = new Handler(Looper.getMainLooper())::post;
    public final PreviewSettings config;
    public Executor executor;
    public PreviewSurfaceProvider surfaceProvider;

    public PreviewUseCase(PreviewSettings config) {
        this.config = config;
    }

    public void setSurfaceProvider(PreviewSurfaceProvider provider) {
        surfaceProvider = provider;
    }
}
