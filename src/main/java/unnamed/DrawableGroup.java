/*
 * Draws a list of operations as one unit, each child in list order with the group's own matrix in
 * place of the transform passed in.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableGroup extends DrawOperation {
   public final ArrayList operations;
   public final Matrix matrix;

   public DrawableGroup(ArrayList operations, Matrix matrix) {
      this.operations = operations;
      this.matrix = matrix;
   }

   @Override
   public final void draw(Matrix transform, ShadowPainter painter, int elevation, Canvas canvas) {
      Iterator iterator = this.operations.iterator();

      while (iterator.hasNext()) {
         ((DrawOperation) iterator.next()).draw(this.matrix, painter, elevation, canvas);
      }

   }
}
