/*
 * Base for a shape's shadow step; subclasses draw it on a canvas for the given transform, renderer
 * and elevation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Material's shadow operation of a shape path; renderMatrix is reused by every draw. */
public abstract class ShadowOperation {
    public final Matrix renderMatrix = new Matrix();

    public abstract void draw(Matrix transform, ShadowRenderer shadow, int elevation, Canvas canvas);
}
