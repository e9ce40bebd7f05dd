/*
 * Holds two maps, deferred and outputSurfaceMap, as one Outcome value. Equality, hashing and the
 * string form all use both maps and nothing else, so two results with equal maps are
 * interchangeable.
 */
package unnamed;

import java.util.Map;

public final class SuccessResult implements Outcome {

   public final Map deferred;
   public final Map outputSurfaceMap;

   public SuccessResult(Map deferred, Map outputSurfaceMap) {
      this.deferred = deferred;
      this.outputSurfaceMap = outputSurfaceMap;
   }

   /**
    * True for the same instance, or for another SuccessResult whose two maps are each equal. Any
    * other type gives false.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         result = false;
         if(other instanceof SuccessResult) {
            SuccessResult that = (SuccessResult)other;
            if(!this.deferred.equals(that.deferred) || !this.outputSurfaceMap.equals(that.outputSurfaceMap)) {
               return result;
            }
         } else {
            return result;
         }
      }

      result = true;
      return result;
   }

   public final int hashCode() {
      // With deferred hashing to 2 and outputSurfaceMap to 5, the result is 2 × 31 + 5 = 67.
      return this.outputSurfaceMap.hashCode() + this.deferred.hashCode() * 31;
   }

   public final String toString() {
      return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
   }
}
