package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayFormatting {
    /** Joins with ", "; defaults is the mask of the arguments left at their defaults (separator, limit, truncation). */
    public static String joinToString(Object[] array, String prefix, String postfix, UnaryFunction transform, int defaults) {
        return ArraysKt.joinToString(array, ", ", prefix, postfix, -1, "...", (Function1) transform);
    }
}
