/*
 * An immutable value with touch coordinates, progress, an edge int and a frame time, which
 * compares, hashes and prints by those five fields.
 */
package unnamed;

public final class NavigationEvent {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   /**
    * The parameter order differs from the field order: the edge and progress come before the
    * coordinates. Callers must pass the arguments in this order.
    */
   public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NavigationEvent.class == other.getClass()) {
         NavigationEvent that = (NavigationEvent)other;
         // Float fields are compared with Float.compare, as hashCode hashes them: NaN equals NaN,
         // and 0.0 differs from -0.0.
         if (Float.compare(this.touchX, that.touchX) == 0 && Float.compare(this.touchY, that.touchY) == 0 && Float.compare(this.progress, that.progress) == 0) {
            // The int and long fields are compared only after all three floats have matched.
            return this.swipeEdge != that.swipeEdge ? false : this.frameTimeMillis == that.frameTimeMillis;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Float.hashCode(touchX) * 31 seeds the fold, and touchY, progress and swipeEdge are then
      // folded in with 31. Long.hashCode(frameTimeMillis) is added last.
      return Long.hashCode(this.frameTimeMillis)
         + ValueHelpers.hashInt(this.swipeEdge, ValueHelpers.hashFloat(ValueHelpers.hashFloat(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31), 31);
   }

   @Override
   public final String toString() {
      // The fields print in declaration order, giving for example "NavigationEvent(touchX=1.0,
      // touchY=2.0, progress=0.5, swipeEdge=0, frameTimeMillis=10)".
      StringBuilder builder = new StringBuilder("NavigationEvent(touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(this.frameTimeMillis);
      builder.append(")");
      return builder.toString();
   }
}
