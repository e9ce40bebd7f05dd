/*
 * Prefixes the message with "UriLoader: " and logs it at ERROR without a throwable.
 */
package unnamed;

/** Logs why a picture could not be loaded; the caller then returns null. */
public final class LoadFailure {
    public static void report(String message) {
        Logger.log(LogLevel.ERROR, "UriLoader: " + message, null);
    }
}
