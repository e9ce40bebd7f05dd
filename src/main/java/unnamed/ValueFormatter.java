/*
 * String.valueOf turns null into the text "null" instead of throwing.
 */
package unnamed;

public final class ValueFormatter {
    public static String format(Object value) {
        return String.valueOf(value);
    }
}
