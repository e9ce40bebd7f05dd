/*
 * Runnable that always reports a failure to its callback and then stops its executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Kind 11: the emoji font loading that UriBitmapLoader.runInBackground starts. No emoji font
 * provider is part of this app, so the callback gets the failure; the executor is shut down.
 */
public final class InitTask implements Runnable {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public InitTask(UriBitmapLoader loader, LoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        // The finally block shuts the executor down even if onFailed throws; tasks already queued
        // still run, but no new ones are accepted.
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
