/*
 * nullArgument and illegalArgument both throw IllegalArgumentException with the message;
 * unsupported throws UnsupportedOperationException without one.
 */
package unnamed;

/** Throwers for rejected arguments and unsupported calls. */
public final class Failures {
    public static void nullArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
