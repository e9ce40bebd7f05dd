/*
 * Declares list changes that return a PersistentList rather than changing this one. Lookup and
 * iteration are built from subclass members: contains uses indexOf, iteration starts listIterator
 * at 0, and subList wraps this list between fromIndex and toIndex. appendAll builds its result by
 * adding every element to a builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends BaseList {
    public abstract PersistentList insertAt(int index,Object element);
    public abstract PersistentList append(Object element);
    public abstract PersistentList removeAt(int index);
    public abstract PersistentList replaceAt(int index,Object element);
    @Override
    public final boolean contains(Object element){
        return indexOf(element)!=-1;
    }
    @Override
    public final boolean containsAll(Collection<?> elements){
        // An empty collection counts as contained, even for an empty list.
        if (elements.isEmpty()){
            return true;
        }
        // Each element costs a full indexOf search, and the loop stops at the first missing one.
        for (Object element:elements){
            if(!contains(element)){
                return false;
            }
        }
        return true;
    }
    public PersistentList appendAll(Collection<?> elements){
        ListBuilder builder=builder();
        builder.addAll(elements);
        return builder.build();
    }
    @Override
    public final Iterator iterator(){
        return listIterator(0);
    }
    @Override
    public final ListIterator listIterator(){
        return listIterator(0);
    }
    public abstract PersistentList filter(ElementFilter predicate);
    public abstract ListBuilder builder();
    @Override
    public final List subList(int fromIndex,int toIndex){
        return new SubListView(this,fromIndex,toIndex);
    }
    public PersistentList(){
        super(0);
    }
}
