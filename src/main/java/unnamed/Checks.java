/*
 * Static throw helpers, none of which returns normally, and the kind field plays no part in them.
 */
package unnamed;

/** Kotlin's check/require: fail and require throw IllegalStateException, reject IllegalArgumentException. */
public final class Checks {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    /**
     * The message becomes the exception's message unchanged.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalStateException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
