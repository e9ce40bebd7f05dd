package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineOperation extends ShadowOperation {

    public final LinePoint start;
    public final float startX;
    public final float startY;

    public GradientLineOperation(LinePoint start, float startX, float startY) {
        super();
        this.start = start;
        this.startX = startX;
        this.startY = startY;
    }

    public final float computeAngle() {
        // atan of the slope only gives angles from -90 to 90 degrees. When start.x equals startX
        // the slope is infinite, and the result is ±90.
        LinePoint start = this.start;

        // Compute angle using inverse tangent (atan), and convert to degrees
        double radian = Math.atan((double)((start.y - startY) / (start.x - startX)));
        return (float)Math.toDegrees(radian);
    }

    @Override
    public final void draw(Matrix inputMatrix, ShadowRenderer shadow, int shadowOffset, Canvas canvas) {
        LinePoint start = this.start;

        // Calculate distance between start and end points using hypotenuse
        float length = (float) Math.hypot((double)(start.y - startY), (double)(start.x - startX));

        // Create a horizontal rectangle matching the length of the line
        RectF rect = new RectF(0.0f, 0.0f, length, 0.0F);

        // Reuse the shared matrix to position and rotate the shadow rect
        Matrix matrix = this.renderMatrix;
        // The matrix is shared, so set it first to discard what an earlier draw left in it. The
        // pre-operations then apply in line-local space.
        matrix.set(inputMatrix);
        matrix.preTranslate(startX, startY);   // Move to start position
        matrix.preRotate(this.computeAngle()); // Rotate to face end point

        float paddingAmount = (float) shadowOffset;

        // Extend rect vertically by the shadow size
        rect.bottom += paddingAmount;
        // For a shadowOffset of 4, the rect spans from y -4 to 0.
        rect.offset(0.0f, -shadowOffset); // shift the shadow above the line

        // Fill the shared color array for the shadow gradient
        int midColor = shadow.shadowMidColor;
        int endColor = shadow.shadowEndColor;
        int startColor = shadow.shadowStartColor;
        int[] colors = ShadowRenderer.edgeColors;
        // These arrays are static and shared, so this write affects every other user of them.
        // LinearGradient needs colors and stops to have the same length, or it throws.
        // The gradient runs from the outer edge (top) to the line: end, middle, then start colour.
        colors[0] = endColor;
        colors[1] = midColor;
        colors[2] = startColor;

        // Define color stops for LinearGradient
        float[] stops = ShadowRenderer.edgePositions;

        // Apply vertical gradient shader
        Paint paint = shadow.shadowPaint;
        paint.setShader(new LinearGradient(
                rect.left, rect.top, rect.left, rect.bottom,
                colors, stops,
                Shader.TileMode.CLAMP
        ));

        // Apply transformation matrix and draw gradient rect
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }
}
