/*
 * Each part is appended with StringBuilder.append, so a null part shows as "null", and the joined
 * text goes to Checks.fail.
 */
package unnamed;

/** Throws IllegalStateException with the parts joined as its message. */
public final class Unreachable {
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Checks.fail(message.toString());
    }
}
