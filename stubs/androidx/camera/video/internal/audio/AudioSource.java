// Stand-in for CameraX's AudioSource: there is no microphone here, so its executor steps only keep
// the callback (h) and buffer provider (c) they are given, report an error to the callback (b) and
// complete a release (e).
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;

import unnamed.ResultCompleter;

public class AudioSource {
    public AudioSourceCallback callback;
    public BufferProvider bufferProvider;

    public interface AudioSourceCallback {
        void onError(Throwable error);
    }

    public static void b(AudioSourceCallback callback, Throwable error) {
        callback.onError(error);
    }

    public static void e(AudioSource source, ResultCompleter completer) {
        source.bufferProvider = null;
        completer.set(null);
    }

    public static void h(AudioSource source, AudioSourceCallback callback) {
        source.callback = callback;
    }

    public static void c(AudioSource source, BufferProvider provider) {
        source.bufferProvider = provider;
    }
}
