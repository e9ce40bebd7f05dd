/*
 * Static wrappers that forward directly to Kotlin's StringsKt text search helpers.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Case-sensitive unless ignoreCase is true. */
public final class TextSearch {
    /** Index of the first occurrence of string at or after start, or -1; defaults (4) leaves ignoreCase false. */
    public static int indexOf(CharSequence text, String string, int start, int defaults) {
        // The defaults value is ignored and ignoreCase is fixed at false, so searching "A" in
        // "abc" from 0 gives -1.
        return StringsKt.indexOf(text, string, start, false);
    }

    public static boolean regionMatches(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        // Offsets or lengths that run past either sequence give false rather than an exception.
        return StringsKt.regionMatches(a, aOffset, b, bOffset, length, ignoreCase);
    }

    /** Index of the first of chars at or after start, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }
}
