/*
 * Holds the log tag used by work constraint tracking.
 */
package unnamed;

public final class ConstraintTrackers {
    public static final String TAG = "WM-WorkConstraintsTrack";
}
