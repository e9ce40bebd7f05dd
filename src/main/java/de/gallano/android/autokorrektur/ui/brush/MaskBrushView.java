/*
 * Lets the user paint or erase a mask over a bitmap. onDraw aspect-fits baseBitmap into the view
 * and overlays maskBitmap in the same rectangle, while onTouchEvent maps each touch from view
 * pixels to bitmap pixels and draws stroke segments onto maskCanvas. toolMode selects either a
 * translucent red stroke paint or a paint whose CLEAR mode wipes mask pixels. brushSizePx is
 * rescaled to bitmap pixels on every event, so a stroke appears brushSizePx wide on screen.
 * maskBitmap and maskCanvas are assigned from outside: touches are rejected without maskCanvas,
 * and nothing is drawn or painted without baseBitmap.
 */
package de.gallano.android.autokorrektur.ui.brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import unnamed.ToolMode;

public final class MaskBrushView extends View {

    /**
     * Strokes go to maskCanvas but only maskBitmap is displayed, so painting shows up only when
     * maskCanvas draws into maskBitmap.
     */
    public Bitmap baseBitmap;
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public final Paint brushPaint;
    public final Paint eraserPaint;
    public final Paint bitmapPaint;
    /**
     * Holds only the current curve segment and is reset after each draw onto the mask.
     */
    public final Path strokePath;
    public final RectF imageBounds;
    public final Rect sourceRect;
    /**
     * Last accepted touch point in bitmap coordinates, used as the control point of the next curve
     * segment.
     */
    public float lastX;
    public float lastY;
    public ToolMode toolMode;
    /**
     * Brush width in view pixels, converted to bitmap pixels in onTouchEvent.
     */
    public float brushSizePx;

    public MaskBrushView(Context context) {
        this(context, null, 6);
    }

    public MaskBrushView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // The mask marks which arguments were left out; bit 2 drops the attribute set.
    public MaskBrushView(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        this.toolMode = ToolMode.BRUSH;
        // The default width is 40 dp.
        this.brushSizePx = getResources().getDisplayMetrics().density * 40.0f;
        this.strokePath = new Path();
        this.brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.brushPaint.setColor(android.graphics.Color.argb(180, 239, 68, 68));
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR sets the covered mask pixels to transparent, which is how erasing works.
        this.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.imageBounds = new RectF();
        this.sourceRect = new Rect();
    }

    public final void setToolMode(ToolMode mode) {
        mode.getClass();
        this.toolMode = mode;
    }

    /**
     * Takes dp, so at density 2.625 a size of 40 becomes 105 view pixels.
     */
    public final void setBrushSize(float dp) {
        this.brushSizePx = dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        Bitmap bitmap = this.baseBitmap;
        if (bitmap == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (aspectRatio > width / height) {
            float fittedHeight = width / aspectRatio;
            float top = (height - fittedHeight) / 2.0f;
            this.imageBounds.set(0.0f, top, width, fittedHeight + top);
        } else {
            float fittedWidth = height * aspectRatio;
            float left = (width - fittedWidth) / 2.0f;
            this.imageBounds.set(left, 0.0f, fittedWidth + left, height);
        }
        this.sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, this.sourceRect, this.imageBounds, this.bitmapPaint);
        Bitmap maskBitmap = this.maskBitmap;
        if (maskBitmap != null) {
            // The mask is drawn over the base image into the same rectangle with the same paint,
            // so translucent strokes tint the image beneath.
            canvas.drawBitmap(maskBitmap, this.sourceRect, this.imageBounds, this.bitmapPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        Bitmap bitmap = this.baseBitmap;
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        float width = getWidth();
        float height = getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return super.onTouchEvent(event);
        }
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float aspectRatio = bitmapWidth / bitmapHeight;
        float offsetX = 0.0f;
        float offsetY;
        // Here width and height become the shown image size and offsetX and offsetY its offsets. A
        // 4000x3000 bitmap in a 1080x1920 view gives 1080x810 at offsetY 555, so a touch at (540,
        // 960) maps to (2000, 1500).
        if (aspectRatio > width / height) {
            float f = width / aspectRatio;
            offsetY = (height - f) / 2.0f;
            height = f;
        } else {
            float f2 = height * aspectRatio;
            offsetX = (width - f2) / 2.0f;
            width = f2;
            offsetY = 0.0f;
        }
        // Touch position mapped into bitmap coordinates.
        float x = ((event.getX() - offsetX) / width) * bitmapWidth;
        float y = ((event.getY() - offsetY) / height) * bitmapHeight;
        Canvas canvas = this.maskCanvas;
        if (canvas == null) {
            return false;
        }
        if (this.toolMode == ToolMode.BRUSH) {
            // Stroke width in bitmap pixels is brushSizePx times bitmap pixels per view pixel. 105
            // view pixels on a 4000 px bitmap shown 1080 wide gives about 389. Any mode other than
            // BRUSH uses the eraser.
            this.brushPaint.setStrokeWidth((bitmapWidth / width) * this.brushSizePx);
        } else {
            this.eraserPaint.setStrokeWidth((bitmapWidth / width) * this.brushSizePx);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The parent is barred from intercepting from the first touch, so a scrolling
                // container never takes a stroke.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                this.strokePath.reset();
                this.strokePath.moveTo(x, y);
                this.lastX = x;
                this.lastY = y;
                // Round caps make the single point a dot as wide as the stroke, so a tap alone
                // leaves a mark.
                canvas.drawPoint(x, y, this.toolMode == ToolMode.BRUSH ? this.brushPaint : this.eraserPaint);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
                // The stroke finishes with a straight line from the last midpoint to the release
                // point.
                this.strokePath.lineTo(x, y);
                canvas.drawPath(this.strokePath, this.toolMode == ToolMode.BRUSH ? this.brushPaint : this.eraserPaint);
                this.strokePath.reset();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - this.lastX);
                float dy = Math.abs(y - this.lastY);
                // Moves under 2 bitmap pixels on both axes are skipped and lastX and lastY stay
                // put, so the next segment starts from the older point.
                if (dx < 2.0f && dy < 2.0f) {
                    return true;
                }
                // Midpoint smoothing: each segment curves from the previous midpoint, with the
                // last raw point as control, to the midpoint of the last and new points. From last
                // (100, 100) to a touch at (110, 120), it ends at (105, 110), where the next
                // segment starts.
                this.strokePath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
                canvas.drawPath(this.strokePath, this.toolMode == ToolMode.BRUSH ? this.brushPaint : this.eraserPaint);
                // Only the new segment is drawn before the path restarts at its end, so
                // translucent paint is laid once per segment instead of stacking over earlier
                // parts of the stroke.
                this.strokePath.reset();
                this.strokePath.moveTo((x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
                this.lastX = x;
                this.lastY = y;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
