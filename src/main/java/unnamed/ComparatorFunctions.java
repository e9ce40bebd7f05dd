/*
 * compareFunction casts first to Comparable, so a first value that is not Comparable throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComparatorFunctions {
    /** Natural order of two Comparable values. */
    public static final Function2 compareFunction = (first, second) -> ((Comparable) first).compareTo(second);
}
