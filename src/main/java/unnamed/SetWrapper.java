/*
 * Lets a MutableObjectSet be used as a java.util.Set; AbstractSet builds contains and the other
 * queries on iterator and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** A MutableObjectSet seen as a read-only java.util.Set. */
public final class SetWrapper extends AbstractSet<Object> {
    public final MutableObjectSet set;

    public SetWrapper(MutableObjectSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        // Only slots 0 to size-1 are seen: with size 3, elements[3] onward are skipped.
        return Arrays.asList(set.elements).subList(0, set.size).iterator();
    }

    @Override
    public int size() {
        return set.size;
    }
}
