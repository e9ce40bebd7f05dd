/*
 * first throws NoSuchElementException on an empty list, while lastOrNull returns null there; drop
 * throws for a negative n; drop and plus return new lists, with plus putting b after a.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

// List helpers, handed on to Kotlin's collection functions.
public final class ListOps {
    public static <T> T lastOrNull(List<T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> List<T> drop(List<T> list, int n) {
        return CollectionsKt.drop(list, n);
    }

    public static <T> List<T> plus(List<T> a, List<T> b) {
        return CollectionsKt.plus((Collection<T>) a, (Iterable<T>) b);
    }
}
