/*
 * Both checks read size once, throw before a bad index or range is used, and never change the
 * list.
 */
package unnamed;

import java.util.List;

public final class ListBounds {
    public static void checkIndex(List list, int index) {
        int size = list.size();
        // Valid indexes are 0 to size-1, so an empty list rejects every index, 0 included.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static void checkSubListRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Reversed bounds throw IllegalArgumentException before the range check runs; equal
        // bounds, an empty range, pass.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("Range " + fromIndex + ".." + toIndex + " is out of bounds. The list has " + size + " elements.");
        }
    }
}
