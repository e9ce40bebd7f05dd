/*
 * Elements live in content[0, size): insert, insertAll and removeAt shift the tail with arraycopy,
 * while contains and removeElement scan linearly using Objects.equals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Growable array of objects: the first size slots of content hold the elements, the rest are null.
 */
public class ObjectArrayList {
    /**
     * Starts with 16 slots; nothing here ever shrinks the array.
     */
    public Object[] content = new Object[16];
    public int size;

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            // Growth is at least 1.5x: from 16, adding one more gives 24, and an insertAll of 30
            // into an empty list gives 30.
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    public void append(Object element) {
        insert(size, element);
    }

    /** Shifts the elements from index on one slot right; an index outside 0..size throws in arraycopy. */
    public void insert(int index, Object element) {
        ensureCapacity(size + 1);
        // Moves [index, size) to [index+1, size+1) so the slot is free; for append, index equals
        // size and nothing moves.
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    /** Inserts the elements in their iteration order; false when there are none. */
    public boolean insertAll(int index, Collection elements) {
        int count = elements.size();
        if (count == 0) {
            return false;
        }
        ensureCapacity(size + count);
        // Opens count slots at index in one move, then fills them in iteration order.
        System.arraycopy(content, index, content, index + count, size - index);
        for (Object element : elements) {
            content[index++] = element;
        }
        size += count;
        return true;
    }

    public void clear() {
        // Nulls only the used prefix; the array keeps its grown length.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(element, content[i])) {
                return true;
            }
        }
        return false;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        // Shifts the tail one place left, then nulls the old last slot so no stale reference stays
        // behind.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    /** Removes the first equal element; false when there is none. */
    public boolean removeElement(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(element, content[i])) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
