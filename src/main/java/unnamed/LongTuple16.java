/*
 * An immutable holder for sixteen long components that takes part in equality and hashing
 * component by component. equals checks each pair through PackedValue.areEqual and stops at the
 * first pair that differs. hashCode folds every component in order, so a change to any one of them
 * changes the input to the hash. Tuples that are equal must hash alike, so PackedValue.areEqual
 * may treat as equal only values whose Long.hashCode also matches.
 */
package unnamed;

public final class LongTuple16 {
   public final long component1;
   public final long component2;
   public final long component3;
   public final long component4;
   public final long component5;
   public final long component6;
   public final long component7;
   public final long component8;
   public final long component9;
   public final long component10;
   public final long component11;
   public final long component12;
   public final long component13;
   public final long component14;
   public final long component15;
   public final long component16;

   /**
    * The arguments are stored in order, with argument n going to componentn, and nothing is
    * checked.
    */
   public LongTuple16(long component1, long component2, long component3, long component4, long component5, long component6, long component7, long component8, long component9, long component10, long component11, long component12, long component13, long component14, long component15, long component16) {
      this.component1 = component1;
      this.component2 = component2;
      this.component3 = component3;
      this.component4 = component4;
      this.component5 = component5;
      this.component6 = component6;
      this.component7 = component7;
      this.component8 = component8;
      this.component9 = component9;
      this.component10 = component10;
      this.component11 = component11;
      this.component12 = component12;
      this.component13 = component13;
      this.component14 = component14;
      this.component15 = component15;
      this.component16 = component16;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance skips all sixteen comparisons and falls through to return true.
      if (this != other) {
         if (other != null && other instanceof LongTuple16) {
            LongTuple16 that = (LongTuple16)other;
            // Each pair is compared by PackedValue.areEqual rather than ==. Any single mismatch
            // makes the tuples unequal.
            if (!PackedValue.areEqual(this.component1, that.component1)
               || !PackedValue.areEqual(this.component2, that.component2)
               || !PackedValue.areEqual(this.component3, that.component3)
               || !PackedValue.areEqual(this.component4, that.component4)
               || !PackedValue.areEqual(this.component5, that.component5)
               || !PackedValue.areEqual(this.component6, that.component6)
               || !PackedValue.areEqual(this.component7, that.component7)
               || !PackedValue.areEqual(this.component8, that.component8)
               || !PackedValue.areEqual(this.component9, that.component9)
               || !PackedValue.areEqual(this.component10, that.component10)
               || !PackedValue.areEqual(this.component11, that.component11)
               || !PackedValue.areEqual(this.component12, that.component12)
               || !PackedValue.areEqual(this.component13, that.component13)
               || !PackedValue.areEqual(this.component14, that.component14)
               || !PackedValue.areEqual(this.component15, that.component15)
               || !PackedValue.areEqual(this.component16, that.component16)) {
               return false;
            }
         } else {
            // Null and any object that is not a LongTuple16 are never equal to this tuple.
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The fold starts with Long.hashCode(component1) * 31 and passes 31 at each
      // HashHelpers.hashLong step, from component2 through component15. Long.hashCode(component16)
      // is added last, with no multiplier after it.
      return Long.hashCode(this.component16)
         + HashHelpers.hashLong(this.component15,
            HashHelpers.hashLong(this.component14,
            HashHelpers.hashLong(this.component13,
            HashHelpers.hashLong(this.component12,
            HashHelpers.hashLong(this.component11,
            HashHelpers.hashLong(this.component10,
            HashHelpers.hashLong(this.component9,
            HashHelpers.hashLong(this.component8,
            HashHelpers.hashLong(this.component7,
            HashHelpers.hashLong(this.component6,
            HashHelpers.hashLong(this.component5,
            HashHelpers.hashLong(this.component4,
            HashHelpers.hashLong(this.component3,
            HashHelpers.hashLong(this.component2, Long.hashCode(this.component1) * 31, 31),
            31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
   }
}
