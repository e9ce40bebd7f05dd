/*
 * Index i maps to list[start + i]; end tracks adds and removes made through this view, but changes
 * made directly to list do not move end.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * View of the range [start, end) of a list; writes go through to the list.
 */
public final class ObjectSubList extends AbstractList {
    public final List list;
    public final int start;
    public int end;

    public ObjectSubList(List list, int start, int end) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object get(int index) {
        // Checks against size(), which is end minus start, before offsetting into list.
        ListBounds.checkIndex(this, index);
        return list.get(start + index);
    }

    @Override
    public Object set(int index, Object element) {
        ListBounds.checkIndex(this, index);
        return list.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        // There is no index check here; the backing list's add decides what is in range, and then
        // end grows by one.
        list.add(start + index, element);
        end++;
    }

    @Override
    public Object remove(int index) {
        ListBounds.checkIndex(this, index);
        end--;
        return list.remove(start + index);
    }

    @Override
    public int size() {
        return end - start;
    }
}
