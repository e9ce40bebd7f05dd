// Stand-in for CameraX's EncoderImpl: there is no media codec here, so its release step has
// nothing to free and only completes the completer it is handed.
package androidx.camera.video.internal.encoder;

import unnamed.ResultCompleter;

public class EncoderImpl {
    public static void release(EncoderImpl encoder, ResultCompleter completer) {
        completer.set(null);
    }
}
