/*
 * Runs frame analysis. getInstance returns a completed future holding a new handle, and bind
 * starts a loop on the analysis executor that keeps passing cameraStore's frame to the analyzer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.camera.video.VideoCapture;

import java.util.concurrent.ExecutorService;

import org.opencv.core.Mat;

/** The camera provider: binds use cases to the camera for the owner's lifetime. */
public final class CameraProviderHandle {
    public final CameraStore cameraStore = new CameraStore();

    public static PendingFuture getInstance(Context context) {
        PendingFuture future = new PendingFuture();
        // The future is already complete when it is returned, and every call makes a new handle.
        future.complete(new CameraProviderHandle());
        return future;
    }

    /** Starts the camera: a frame every 33 ms to the analyzer, until its executor shuts down. */
    public void bind(Activity owner, CameraChoice selector, PreviewUseCase preview, AnalysisUseCase analysis, VideoCapture video) {
        Mat frame = cameraStore.frame;
        ExecutorService executor = analysis.executor;
        FrameAnalyzer analyzer = analysis.analyzer;
        // An empty frame starts no loop at all.
        if (frame.empty()) {
            return;
        }
        executor.execute(() -> {
            try {
                // The same Mat object is passed on every pass, and any exception other than an
                // interrupt escapes the task and ends the loop.
                while (!executor.isShutdown()) {
                    analyzer.analyze(frame);
                    Thread.sleep(33);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
