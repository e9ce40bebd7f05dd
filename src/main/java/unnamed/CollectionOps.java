/*
 * Java-callable forwards to Kotlin's list helpers: plus returns a new list of first then second,
 * and single throws unless the list has exactly one element.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }
}
