/*
 * Throws IllegalStateException carrying the given message, so report never returns normally.
 */
package unnamed;

public final class RuntimeErrors {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
