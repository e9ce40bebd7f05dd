/*
 * Widens an int key code to a long; the value, sign included, is unchanged.
 */
package unnamed;

public final class KeyCodes {
    /** The key code as a long. */
    public static long of(int keyCode) {
        return keyCode;
    }
}
