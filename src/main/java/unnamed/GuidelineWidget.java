/*
 * Places one guide anchor inside a parent: the top anchor when orientation is 0 and the left
 * anchor when it is 1. addToSolver puts the guide into a LinearSystem in one of three ways: an
 * offset from the parent's begin anchor, an offset back from its end anchor, or a fraction of the
 * end variable. updateFromSolver then reads the solved position back into X or Y and gives the
 * widget the parent's width or height, with the other size set to 0. setAnchorPosition and dirty
 * let a position that is already known skip the offset rules once.
 */
package unnamed;

import java.util.ArrayList;

public final class GuidelineWidget extends ConstraintWidget {

   /**
    * Starts as top, which matches the orientation of 0 set in the constructor. setOrientation is
    * the only place that changes it.
    */
   public ConstraintAnchor anchor = top;
   /**
    * -1 means unset. addToSolver tests beginOffset, then endOffset, then percent, so the first one set
    * wins.
    */
   public int beginOffset = -1;
   public int endOffset = -1;
   public float percent = -1.0F;
   /**
    * 0 selects the top anchor and the parent's anchors 3 and 5. 1 selects the left anchor and the
    * parent's anchors 2 and 4.
    */
   public int orientation;
   /**
    * Set by setAnchorPosition and cleared only by addToSolver's resolved branch. Both isResolved
    * queries return it.
    */
   public boolean dirty;


   public GuidelineWidget() {
      this.orientation = 0;
      // Replaces the inherited anchor list with just the guide anchor and fills every listAnchors
      // slot with it, so any lookup by slot yields the guide.
      this.anchors.clear();
      this.anchors.add(this.anchor);
      int length = this.listAnchors.length;

      for(int i = 0; i < length; ++i) {
         this.listAnchors[i] = this.anchor;
      }

   }

   public final boolean allowedInBarrier() {
      return true;
   }

   public final void updateFromSolver(LinearSystem system, boolean flag) {
      if(this.parent != null) {
         // Orientation 1 takes the solved value as X and gets the parent's width. Orientation 0
         // takes it as Y and gets the parent's height.
         int position = LinearSystem.getObjectVariableValue(this.anchor);
         if(this.orientation == 1) {
            this.X = position;
            this.Y = 0;
            this.setWidth(this.parent.getWidth());
            this.setHeight(0);
         } else {
            this.X = 0;
            this.Y = position;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
         }
      }
   }

   /**
    * Does nothing without a parent. The parent's begin and end anchors bound the guide when the
    * parent wraps its content on the relevant axis.
    */
   public final void addToSolver(LinearSystem system, boolean parentWrapContent) {
      if(this.parent != null) {
         ConstraintAnchor beginAnchor = this.parent.getAnchor(2);
         ConstraintAnchor endAnchor = this.parent.getAnchor(4);
         // The incoming flag is ignored. It is recomputed from the parent's dimensionBehaviors entry
         // being 2.
         parentWrapContent = false;
         if(this.parent != null && this.parent.dimensionBehaviors[0] == 2) {
            parentWrapContent = true;
         }

         // Orientation 0 uses anchors 3 and 5 and dimensionBehaviors[1] instead of 2, 4 and
         // dimensionBehaviors[0].
         if(this.orientation == 0) {
            beginAnchor = this.parent.getAnchor(3);
            endAnchor = this.parent.getAnchor(5);
            ConstraintWidget parent = this.parent;
            parentWrapContent = false;
            if(parent != null) {
               if(parent.dimensionBehaviors[1] == 2) {
                  parentWrapContent = true;
               }
            }
         }

         SolverVariable guide;
         // If dirty is set but the anchor has no final value, control falls through to the offset
         // rules and dirty stays set.
         if(this.dirty) {
            ConstraintAnchor anchor = this.anchor;
            if(anchor.hasFinalValue) {
               // position already resolved: fix the guide to its final value
               guide = system.createObjectVariable(anchor);
               system.addEquality(guide, this.anchor.getFinalValue());
               // Even with a fixed position, a wrapping parent still gets its bounds kept around
               // the guide. A percent guide adds no bound here.
               if(this.beginOffset != -1) {
                  if(parentWrapContent) {
                     system.addGreaterThan(system.createObjectVariable(endAnchor), guide, 0, 5);
                  }
               } else if(this.endOffset != -1) {
                  if(parentWrapContent) {
                     SolverVariable endVariable = system.createObjectVariable(endAnchor);
                     system.addGreaterThan(guide, system.createObjectVariable(beginAnchor), 0, 5);
                     system.addGreaterThan(endVariable, guide, 0, 5);
                  }
               }

               this.dirty = false;
               return;
            }
         }

         if(this.beginOffset != -1) {
            guide = system.createObjectVariable(this.anchor);
            // Example: beginOffset 20 makes guide equal to begin plus 20, at strength 8.
            system.addEquality(guide, system.createObjectVariable(beginAnchor), this.beginOffset, 8);
            if(parentWrapContent) {
               system.addGreaterThan(system.createObjectVariable(endAnchor), guide, 0, 5);
            }
         } else if(this.endOffset != -1) {
            guide = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(endAnchor);
            // The offset is negated, so endOffset 20 puts the guide 20 before the end anchor.
            system.addEquality(guide, endVariable, -this.endOffset, 8);
            if(parentWrapContent) {
               system.addGreaterThan(guide, system.createObjectVariable(beginAnchor), 0, 5);
               system.addGreaterThan(endVariable, guide, 0, 5);
            }
         } else if(this.percent != -1.0F) {
            guide = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(endAnchor);
            ArrayRow row = system.createRow();
            row.variables.put(guide, -1.0F);
            row.variables.put(endVariable, this.percent);
            system.addConstraint(row);
         }
      }

   }

   /**
    * Returns the guide anchor only for types whose ordinal is 1 or 3 under orientation 1, or 2 or
    * 4 under orientation 0. Every other case returns null.
    */
   public final ConstraintAnchor getAnchor(int type) {
      switch(AnchorType.ordinal(type)) {
      case 0:
         break;
      case 1:
      case 3:
         if(this.orientation == 1) {
            return this.anchor;
         }
         break;
      case 2:
      case 4:
         if(this.orientation == 0) {
            return this.anchor;
         }
         break;
      default:
         break;
      }

      return null;
   }

   /**
    * Resolved here means a final position has been set and not yet used by addToSolver. The same
    * flag serves both axes.
    */
   public final boolean isResolvedHorizontally() {
      return this.dirty;
   }

   public final boolean isResolvedVertically() {
      return this.dirty;
   }

   /**
    * Marks dirty so the next addToSolver can take the resolved-position branch.
    */
   public final void setAnchorPosition(int position) {
      this.anchor.setFinalValue(position);
      this.dirty = true;
   }

   public final void setOrientation(int orientation) {
      // Same orientation is a no-op. Otherwise the anchor swaps, and anchors and listAnchors are
      // repointed to it.
      if(this.orientation != orientation) {
         this.orientation = orientation;
         ArrayList anchors = this.anchors;
         anchors.clear();
         ConstraintAnchor selected;
         // After the swap, anchors holds only the newly selected anchor.
         if(this.orientation == 1) {
            selected = this.left;
            this.anchor = selected;
         } else {
            selected = this.top;
            this.anchor = selected;
         }

         anchors.add(selected);
         int length = this.listAnchors.length;

         for(int i = 0; i < length; ++i) {
            this.listAnchors[i] = this.anchor;
         }
      }

   }
}
