/*
 * Forwards to Throwable.addSuppressed, adding suppressed to the target's suppressed list.
 */
package unnamed;

public final class Helpers {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
