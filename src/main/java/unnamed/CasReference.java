/*
 * Holds one volatile reference and changes it by compare-and-set through a shared static field
 * updater, with toString showing the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CasReference {
   public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(CasReference.class, Object.class, "value");
   public volatile Object value;

   public final boolean casValue(Object expected, Object update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = UPDATER;
         // A failed compare-and-set is retried as long as the field still equals expected, so
         // false comes back only after the value has really changed.
         if (updater.compareAndSet(this, expected, update)) {
            return true;
         }
      } while (updater.get(this) == expected);

      return false;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
