// Stand-in for CameraX's AudioSource: there is no microphone here, so its executor steps only keep
// the callback and buffer provider they are given, report an error to the callback and complete a
// release.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;

import unnamed.ResultCompleter;

public class AudioSource {
    public AudioSourceCallback callback;
    public BufferProvider bufferProvider;

    public interface AudioSourceCallback {
        void onError(Throwable error);
    }

    public static void notifyError(AudioSourceCallback callback, Throwable error) {
        callback.onError(error);
    }

    public static void release(AudioSource source, ResultCompleter completer) {
        source.bufferProvider = null;
        completer.set(null);
    }

    public static void setAudioSourceCallback(AudioSource source, AudioSourceCallback callback) {
        source.callback = callback;
    }

    public static void setBufferProvider(AudioSource source, BufferProvider provider) {
        source.bufferProvider = provider;
    }
}
