/*
 * Exposes an ObjectArrayList through java.util.List by forwarding to it, so every change through
 * the view writes straight into the backing list and its content array. Index-based reads and
 * writes check the index against the view's size first, while search and bulk methods walk the
 * content array up to the delegate's size. Iterators and sublists are separate classes built over
 * this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectListView implements List, MutableListMarker {
   /**
    * The view keeps no state of its own; size and content are read from this backing list on each
    * call.
    */
   public final ObjectArrayList delegate;

   public ObjectListView(ObjectArrayList delegate) {
      this.delegate = delegate;
   }

   @Override
   public void add(int index, Object element) {
      this.delegate.insert(index, element);
   }

   @Override
   public boolean add(Object element) {
      this.delegate.append(element);
      return true;
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      return this.delegate.insertAll(index, elements);
   }

   @Override
   public boolean addAll(Collection elements) {
      ObjectArrayList list = this.delegate;
      // Appending a collection is an insert at the current size.
      return list.insertAll(list.size, elements);
   }

   @Override
   public void clear() {
      this.delegate.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.delegate.contains(element);
   }

   @Override
   public boolean containsAll(Collection elements) {
      // An empty argument collection gives true, since the loop never runs.
      for (Object element : elements) {
         if (!this.delegate.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Object get(int index) {
      // The bounds check uses size(), not the array length, so only indices below the delegate's
      // size are read.
      ListBounds.checkIndex((List)this, index);
      return this.delegate.content[index];
   }

   @Override
   public int indexOf(Object element) {
      ObjectArrayList list = this.delegate;
      Object[] content = list.content;
      int size = list.size;

      for(int i = 0; i < size; ++i) {
         // Equality goes through Intrinsics.areEqual, so a null element matches a null slot.
         if (Intrinsics.areEqual(element, content[i])) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.delegate.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public Iterator iterator() {
      return new ObjectListIterator(this, 0);
   }

   @Override
   public int lastIndexOf(Object element) {
      // Scans backwards from size-1 and stops at the first match; for [a, b, a] a search for a
      // returns 2, and an empty list returns -1 at once.
      int index = this.delegate.size - 1;
      ObjectArrayList list = this.delegate;
      Object[] content = list.content;
      if (index < 0) {
         return -1;
      } else {
         while(!Intrinsics.areEqual(element, content[index])) {
            --index;
            if (index < 0) {
               return -1;
            }
         }

         return index;
      }
   }

   @Override
   public ListIterator listIterator() {
      return new ObjectListIterator(this, 0);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new ObjectListIterator(this, index);
   }

   @Override
   public Object remove(int index) {
      ListBounds.checkIndex((List)this, index);
      return this.delegate.removeAt(index);
   }

   @Override
   public boolean remove(Object element) {
      return this.delegate.removeElement(element);
   }

   @Override
   public boolean removeAll(Collection elements) {
      boolean empty = elements.isEmpty();
      boolean changed = false;
      if (!empty) {
         ObjectArrayList list = this.delegate;
         int oldSize = list.size;
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            // Each argument element goes through removeElement once; how many duplicate
            // occurrences that removes depends on removeElement.
            list.removeElement(iterator.next());
         }

         // The change is detected by comparing sizes before and after, not by the individual
         // removal results.
         if (oldSize != this.delegate.size) {
            changed = true;
         }

         return changed;
      } else {
         return false;
      }
   }

   @Override
   public boolean retainAll(Collection elements) {
      ObjectArrayList list = this.delegate;
      int oldSize = list.size;

      // Walking from the end keeps unchecked items in place when removeAt shifts later ones: with
      // size 3, removing index 1 leaves index 0 unmoved and still to check.
      for(int i = oldSize - 1; -1 < i; --i) {
         if (!elements.contains(list.content[i])) {
            list.removeAt(i);
         }
      }

      boolean changed;
      if (oldSize != this.delegate.size) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public Object set(int index, Object element) {
      ListBounds.checkIndex((List)this, index);
      // Writes into the array slot directly without changing size and returns the value it
      // replaced.
      Object[] content = this.delegate.content;
      Object previous = content[index];
      content[index] = element;
      return previous;
   }

   @Override
   public int size() {
      return this.delegate.size;
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      ListBounds.checkSubListRange((List)this, fromIndex, toIndex);
      return new ObjectSubList(this, fromIndex, toIndex);
   }

   @Override
   public Object[] toArray() {
      return AbstractTarget.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      return AbstractTarget.toArray(this, array);
   }
}
