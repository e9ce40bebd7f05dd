package unnamed;

import java.util.AbstractList;

/**
 * Read-only list base: subclasses give get and size, AbstractList the rest.
 */
public abstract class BaseList extends AbstractList<Object> {
    public BaseList(int modCount) {
        this.modCount = modCount;
    }
}
