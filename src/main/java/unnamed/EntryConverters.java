/*
 * convert returns String.valueOf(entry), so a null entry gives the text "null".
 */
package unnamed;

public final class EntryConverters {
    public static Object convert(SemanticsEntry entry) {
        return String.valueOf(entry);
    }
}
