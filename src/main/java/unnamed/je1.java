package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stream and log helpers under their shrunk name: copyTo (and j) is Kotlin's InputStream.copyTo. */
public final class je1 {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static long copyTo(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static long j(InputStream input, OutputStream output) {
        return copyTo(input, output);
    }
}
