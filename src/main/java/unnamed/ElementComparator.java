/*
 * A single Comparator class whose ordering is chosen by an int kind, with one switch branch per
 * kind. Each branch casts both arguments to its own element type. The constructor that takes a
 * ComparatorSource selects kind 7, which falls to the default branch.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ElementComparator implements Comparator {
   public final int kind;

   public ElementComparator(int kind) {
      this.kind = kind;
   }

   public ElementComparator(ComparatorSource source) {
      this.kind = 7;
   }

   @Override
   public final int compare(Object first, Object second) {
      int kind = this.kind;
      int result = 0;
      switch(kind) {
         case 0:
            byte[] firstBytes = (byte[])first;
            byte[] secondBytes = (byte[])second;
            // Arrays of different lengths are ordered by length alone, so the shorter one sorts
            // first whatever its contents. For example, {9} against {1, 2} gives 1 - 2 = -1.
            if (firstBytes.length == secondBytes.length) {
               for (int index = 0; index < firstBytes.length; index++) {
                  byte left = firstBytes[index];
                  byte right = secondBytes[index];
                  // Equal lengths are compared as signed bytes at the first differing index. For
                  // example, {1, 2} against {1, 5} gives 2 - 5 = -3.
                  if (left != right) {
                     return left - right;
                  }
               }

               return result;
            }

            result = firstBytes.length - secondBytes.length;
            return result;
         case 1:
            RankedItem firstItem = (RankedItem)first;
            RankedItem secondItem = (RankedItem)second;
            // Kotlin's compareValues puts a null rank before any non-null one.
            return ComparisonsKt.compareValues(firstItem.rank, secondItem.rank);
         case 2:
            Span firstSpan = (RangeSpan)first;
            Span secondSpan = (RangeSpan)second;
            // Spans are ordered by length, end minus start. A span from 2 to 7 against one from 0
            // to 3 gives 5 - 3 = 2.
            return firstSpan.end - firstSpan.start - (secondSpan.end - secondSpan.start);
         case 3:
            LayoutElement firstElement = (LayoutElement)first;
            LayoutElement secondElement = (LayoutElement)second;
            float firstZIndex = firstElement.delegate.passDelegate.zIndex;
            float secondZIndex = secondElement.delegate.passDelegate.zIndex;
            // Float.compare decides the order by zIndex first, and placeOrder breaks ties only
            // when the two z-indices are exactly equal.
            return firstZIndex == secondZIndex ? ComparisonsKt.compareValues(firstElement.placeOrder(), secondElement.placeOrder()) : Float.compare(firstZIndex, secondZIndex);
         case 4:
            // Integer.compare(1, 1) is always 0, so under this kind every element compares equal.
            return Integer.compare(1, 1);
         case 5:
            KeyedEntry firstKeyed = (KeyedEntry)first;
            KeyedEntry secondKeyed = (KeyedEntry)second;
            return firstKeyed.key.compareTo(secondKeyed.key);
         case 6:
            // The result of the shared compare function is unboxed through Number.
            return ((Number)ComparatorFunctions.compareFunction.invoke(first, second)).intValue();
         default:
            StreamEntry firstStream = (StreamEntry)first;
            StreamEntry secondStream = (StreamEntry)second;
            Class firstClass = firstStream.spec.targetClass;
            // The rank is 0 for SurfaceTarget or ImageTarget, 2 for MediaCodec, and 1 for any
            // other class. Ascending order therefore puts surface and image targets first and
            // codecs last; MediaCodec against SurfaceTarget gives 2 - 0 = 2.
            int firstRank = firstClass == MediaCodec.class ? 2 : firstClass != SurfaceTarget.class && firstClass != ImageTarget.class ? 1 : 0;
            Class secondClass = secondStream.spec.targetClass;
            if (secondClass == MediaCodec.class) {
               result = 2;
            } else if (secondClass != SurfaceTarget.class && secondClass != ImageTarget.class) {
               result = 1;
            }

            return firstRank - result;
      }
   }
}
