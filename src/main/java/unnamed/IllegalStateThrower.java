/*
 * Thin wrapper that forwards the message to Checks.fail.
 */
package unnamed;

/** Throws IllegalStateException with the given message. */
public final class IllegalStateThrower {
    public static void fail(String message) {
        Checks.fail(message);
    }
}
