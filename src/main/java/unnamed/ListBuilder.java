/*
 * Each append's result is stored back into list, so build returns a list holding every element
 * added, in the order given.
 */
package unnamed;

import java.util.Collection;

/**
 * Collects appends onto a persistent list; build returns the list with all of them.
 */
public class ListBuilder {
    public PersistentList list;

    public ListBuilder(PersistentList list) {
        this.list = list;
    }

    public boolean addAll(Collection<?> elements) {
        for (Object element : elements) {
            list = list.append(element);
        }
        // Returns true exactly when elements was non-empty.
        return !elements.isEmpty();
    }

    public PersistentList build() {
        return list;
    }
}
