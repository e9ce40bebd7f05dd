package unnamed;

public final class StringReplace {
    /** Replaces every occurrence of target, literally. */
    public static String replaceAll(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
