/*
 * Holds the log tag used for window-bounds messages.
 */
package unnamed;

public final class WindowLog {
    public static final String TAG = "BoundsHelper";
}
