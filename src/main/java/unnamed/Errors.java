/*
 * Static helpers, most throwing one exception type each; throwIllegalState defers to Checks.fail,
 * and concat only builds a string.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throwers for the library pieces' failed checks; each throws at once. */
public final class Errors {
    public static void throwIllegalState(String message) {
        Checks.fail(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /** Throws; returns a type only so that callers can write {@code throw Errors.illegalState(..)}. */
    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpected(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unexpectedValue(Object value, String prefix) {
        // The message is prefix followed by value, so (42, "bad: ") gives "bad: 42".
        throw new IllegalStateException(prefix + value);
    }

    public static void noBranch() {
        // Kotlin's exception for a when expression that matched no branch.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Throws nothing: (3, "n=") returns "n=3".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
