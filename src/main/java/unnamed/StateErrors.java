/*
 * Error helper; raise never returns normally, because it always throws.
 */
package unnamed;

public final class StateErrors {
    /** Throws IllegalStateException with the parts joined. */
    public static void raise(String prefix, Object subject, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
