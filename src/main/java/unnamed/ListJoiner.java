/*
 * Calls Kotlin's joinToString with the limit -1, meaning no limit, so the "..." truncation text
 * never appears.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoiner {
    /** Kotlin's joinToString; a null prefix or postfix is empty, a null transform uses toString. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
