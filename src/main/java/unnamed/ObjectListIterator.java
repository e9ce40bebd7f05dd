/*
 * One cursor, prevIndex, marks the element just before the gap, and every method drives it; each
 * move or write is one indexed call on the backing list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator over a list by index; writes go through the list.
 */
public final class ObjectListIterator implements ListIterator {
    public final List list;
    public int prevIndex;

    public ObjectListIterator(List list, int index) {
        this.list = list;
        // Starting at index 0 gives prevIndex -1, so hasPrevious is false and next returns element
        // 0.
        this.prevIndex = index - 1;
    }

    @Override
    public boolean hasNext() {
        return prevIndex < list.size() - 1;
    }

    @Override
    public Object next() {
        return list.get(++prevIndex);
    }

    @Override
    public boolean hasPrevious() {
        return prevIndex > -1;
    }

    @Override
    public Object previous() {
        // Returns the element at prevIndex, then steps back: from prevIndex 2 it returns list[2]
        // and leaves the cursor at 1.
        return list.get(prevIndex--);
    }

    @Override
    public int nextIndex() {
        return prevIndex + 1;
    }

    @Override
    public int previousIndex() {
        return prevIndex;
    }

    @Override
    public void remove() {
        // Removes the element at prevIndex and steps back, so after next(), the following next()
        // returns the element that moved into the gap.
        list.remove(prevIndex--);
    }

    @Override
    public void set(Object element) {
        list.set(prevIndex, element);
    }

    @Override
    public void add(Object element) {
        // Inserts after the cursor and advances, so next() still returns the element that used to
        // follow.
        list.add(++prevIndex, element);
    }
}
