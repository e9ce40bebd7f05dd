/*
 * Animates the margin of a view beside a side sheet: on each animation frame it derives a margin
 * from the start margin and the animated fraction, applies it to the layout params through the
 * behavior's current sheet edge, and requests layout on the sibling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final SideSheetBehavior behavior;
   public final ViewGroup.MarginLayoutParams layoutParams;
   public final int startMargin;
   public final View sibling;

   public SideSheetAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams layoutParams, int startMargin, View sibling) {
      this.behavior = behavior;
      this.layoutParams = layoutParams;
      this.startMargin = startMargin;
      this.sibling = sibling;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      SheetEdge edge = this.behavior.sheetEdge;
      float fraction = animator.getAnimatedFraction();
      int margin = this.startMargin;
      margin = AnimMath.lerp(margin, fraction, 0);
      edge.updateSiblingMargin(this.layoutParams, margin);
      // Needed so the changed margin takes effect in the next layout pass.
      this.sibling.requestLayout();
   }
}
