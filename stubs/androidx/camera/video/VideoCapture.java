// Stand-in for CameraX's VideoCapture use case: binds a Recorder as the camera's video output.
package androidx.camera.video;

public final class VideoCapture {
    public final Recorder output;

    private VideoCapture(Recorder output) {
        this.output = output;
    }

    public static VideoCapture withOutput(Recorder output) {
        return new VideoCapture(output);
    }
}
