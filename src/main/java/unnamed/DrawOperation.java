/*
 * Subclasses draw one step from a matrix, a painter, an int elevation and a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One shadow-drawing step of a shape path. */
public abstract class DrawOperation {
    public abstract void draw(Matrix transform, ShadowPainter painter, int elevation, Canvas canvas);
}
