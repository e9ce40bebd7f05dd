/*
 * A drawable built on a given DrawableState that always reports itself as stateful.
 */
package unnamed;

public final class StatefulBehavior extends BaseDrawable {
   @Override
   public final boolean isStateful() {
      return true;
   }

   public StatefulBehavior(DrawableState state) {
      super(state);
   }
}
