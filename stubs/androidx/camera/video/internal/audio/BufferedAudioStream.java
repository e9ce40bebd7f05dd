// Stand-in for CameraX's BufferedAudioStream: there is no audio device here, so its four executor
// steps (start, stop, release, read ahead) only move the stream's state.
package androidx.camera.video.internal.audio;

public class BufferedAudioStream {
    public boolean started;
    public boolean released;

    public static void start(BufferedAudioStream stream) {
        stream.started = !stream.released;
    }

    public static void stop(BufferedAudioStream stream) {
        stream.started = false;
    }

    public static void release(BufferedAudioStream stream) {
        stream.started = false;
        stream.released = true;
    }

    public static void readAhead(BufferedAudioStream stream) {
    }
}
