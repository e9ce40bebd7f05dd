/*
 * Holds the log tag for worker-factory messages.
 */
package unnamed;

public final class WorkTags {
    public static final String TAG = "WM-WorkerFactory";
}
