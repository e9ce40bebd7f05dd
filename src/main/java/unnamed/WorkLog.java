/*
 * One shared instance forwards debug, warning and error messages to the matching android.util.Log
 * levels.
 */
package unnamed;

import android.util.Log;

// WorkManager's log, written to android.util.Log.
public final class WorkLog {
    /**
     * Created eagerly when the class loads, so get always returns this one instance.
     */
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
