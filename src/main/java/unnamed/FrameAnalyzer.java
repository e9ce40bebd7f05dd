/*
 * Forwards each frame Mat to the activity's arPipeline.processFrame on whichever thread calls
 * analyze, and keeps no state of its own.
 */
package unnamed;

import de.gallano.android.autokorrektur.ar.ArCameraActivity;

import org.opencv.core.Mat;

/** Hands each camera frame (RGBA) to the activity's AR pipeline. */
public final class FrameAnalyzer {
    public final ArCameraActivity activity;

    public FrameAnalyzer(ArCameraActivity activity) {
        this.activity = activity;
    }

    public void analyze(Mat frame) {
        activity.arPipeline.processFrame(frame);
    }
}
