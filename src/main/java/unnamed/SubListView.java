/*
 * Window onto part of a list, without copying: get shifts the index by fromIndex and reads the
 * backing list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only view of the range [fromIndex, toIndex) of a list.
 */
public final class SubListView extends AbstractList {
    public final List list;
    public final int fromIndex;
    public final int size;

    public SubListView(List list, int fromIndex, int toIndex) {
        // The range is checked before any field is set.
        ListBounds.checkSubListRange(list, fromIndex, toIndex);
        this.list = list;
        this.fromIndex = fromIndex;
        // For example, from 2 to 5 gives size 3, and get(0) then reads list.get(2).
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        ListBounds.checkIndex(this, index);
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
