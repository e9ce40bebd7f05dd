/*
 * Concatenates message and uri with no separator before passing the text to LoadFailure.
 */
package unnamed;

import android.net.Uri;

/** Logs the message followed by the URI; the caller then returns null. */
public final class UriFailure {
    public static void report(Uri uri, String message) {
        LoadFailure.report(message + uri);
    }
}
