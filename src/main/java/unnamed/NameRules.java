/*
 * Static helpers: prepare does nothing, and normalize lowercases its input.
 */
package unnamed;

import java.util.Locale;

public final class NameRules {
    /** Readies the rules of the given kind; there is nothing to ready for plain names. */
    public static void prepare(int kind) {
    }

    /** The name in lower case; null stays null. */
    public static String normalize(String name) {
        // Locale.ROOT makes the result independent of the device's default locale.
        return name == null ? null : name.toLowerCase(Locale.ROOT);
    }
}
