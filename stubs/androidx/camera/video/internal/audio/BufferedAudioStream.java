// Stand-in for CameraX's BufferedAudioStream: there is no audio device here, so its four executor
// steps (a start, b stop, f release, c read ahead) only move the stream's state.
package androidx.camera.video.internal.audio;

public class BufferedAudioStream {
    public boolean started;
    public boolean released;

    public static void a(BufferedAudioStream stream) {
        stream.started = !stream.released;
    }

    public static void b(BufferedAudioStream stream) {
        stream.started = false;
    }

    public static void f(BufferedAudioStream stream) {
        stream.started = false;
        stream.released = true;
    }

    public static void c(BufferedAudioStream stream) {
    }
}
