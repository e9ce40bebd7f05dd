/*
 * Shows two bitmaps as a before/after comparison split by a vertical divider. onDraw fits the
 * before bitmap's aspect ratio into the view, paints the after bitmap across that area, then
 * paints the before bitmap clipped to the left of the divider, and adds a knob and corner labels
 * on top. The divider sits at sliderPosition, a fraction of the fitted image width that touch
 * drags, D-pad keys and setSliderPosition change and that onSaveInstanceState keeps across
 * recreation. Touch handling repeats the same fit test, so a touch point and a drawn divider
 * agree. Drawing needs both bitmaps, while touch handling needs only beforeBitmap.
 */
package de.gallano.android.autokorrektur.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import kotlin.Lazy;

import de.gallano.android.autokorrektur.R;

import unnamed.ContextFunction;
import unnamed.RangeUtils;

public final class BeforeAfterSliderView extends View {

    /**
     * Assigning these fields does not redraw the view by itself. beforeBitmap alone decides the
     * fitted rectangle, and afterBitmap is scaled into it whatever its own shape.
     */
    public Bitmap beforeBitmap;
    public Bitmap afterBitmap;
    /**
     * Divider position as a fraction of the fitted image width. At 0 the divider is at the left
     * edge and only the after image shows; at 1 it is at the right edge and only the before image
     * shows.
     */
    public float sliderPosition = 0.5f;
    /**
     * Supplies the scale factor read by getDensity for the knob radius, label padding, corner
     * radius and label clearances. The paint widths and text sizes instead read the display
     * metrics directly in the constructor.
     */
    public final Lazy<Object> densityLazy;
    public final Paint dividerPaint;
    public final Paint knobFillPaint;
    public final Paint knobStrokePaint;
    public final Paint arrowPaint;
    public final Paint labelBackgroundPaint;
    public final Paint labelPaint;
    public final Paint bitmapPaint;
    /**
     * These are scratch objects reused by every onDraw and drawLabel call instead of being
     * allocated each frame. textBounds is overwritten by each text measurement.
     */
    public final RectF imageBounds = new RectF();
    public final Rect textBounds = new Rect();
    public final Rect sourceRect = new Rect();
    public final RectF labelRect = new RectF();
    public final String arrowLabel = "◀  ▶";

    /**
     * Where the current gesture started. ACTION_MOVE compares against this point to decide whether
     * the gesture becomes a horizontal drag.
     */
    public float touchDownX;
    public float touchDownY;
    public boolean isDragging;
    public final int touchSlop;
    public ValueAnimator animator;

    public BeforeAfterSliderView(Context context) {
        // 6 sets bit 2, so the attribute set is dropped.
        this(context, null, 6);
    }

    public BeforeAfterSliderView(Context context, AttributeSet attrs) {
        // 4 leaves bit 2 clear, so attrs reaches View.
        this(context, attrs, 4);
    }

    // The mask marks which arguments were left out; bit 2 drops the attribute set.
    public BeforeAfterSliderView(Context context, AttributeSet attrs, int mask) {
        // defStyleAttr is always 0.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        this.densityLazy = new unnamed.SafeLazy(new ContextFunction(context, 0));
        this.dividerPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setColor(Color.WHITE);
        this.dividerPaint.setStrokeWidth(3.0f * context.getResources().getDisplayMetrics().density);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.knobFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.knobFillPaint.setColor(Color.argb(230, 20, 20, 25));
        this.knobFillPaint.setStyle(Paint.Style.FILL);
        this.knobStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.knobStrokePaint.setColor(Color.WHITE);
        this.knobStrokePaint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
        this.knobStrokePaint.setStyle(Paint.Style.STROKE);
        this.arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arrowPaint.setColor(Color.WHITE);
        this.arrowPaint.setTextSize(14.0f * context.getResources().getDisplayMetrics().scaledDensity);
        this.arrowPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelBackgroundPaint.setColor(Color.argb(175, 0, 0, 0));
        this.labelBackgroundPaint.setStyle(Paint.Style.FILL);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setTextSize(12.0f * context.getResources().getDisplayMetrics().scaledDensity);
        this.labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Focus lets the view receive the D-pad events handled in onKeyDown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Minimum finger travel in pixels before ACTION_MOVE treats the gesture as a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private final float getDensity() {
        // The lazy value is cast to Number, so it must yield a numeric type.
        return ((Number) this.densityLazy.getValue()).floatValue();
    }

    /**
     * Draws a rounded label whose top-left corner is (left, top). For text 100x30 px at density 2 the
     * box is 132x50, with the baseline 12 px above its bottom.
     */
    public final void drawLabel(Canvas canvas, String label, float left, float top) {
        // Overwrites textBounds, which onDraw also uses for its own measurements.
        this.labelPaint.getTextBounds(label, 0, label.length(), this.textBounds);
        float width = this.textBounds.width() + (16.0f * getDensity());
        float bottom = (10.0f * getDensity()) + this.textBounds.height() + top;
        this.labelRect.set(left, top, left + width, bottom);
        float cornerRadius = 6.0f * getDensity();
        canvas.drawRoundRect(this.labelRect, cornerRadius, cornerRadius, this.labelBackgroundPaint);
        canvas.drawText(label, left + (8.0f * getDensity()), bottom - (6.0f * getDensity()), this.labelPaint);
    }

    public final void setSliderPosition(float f) {
        // The clamp keeps keys and callers from pushing the divider outside 0 to 1, and invalidate
        // redraws it at the new place.
        this.sliderPosition = RangeUtils.clamp(f, 0.0f, 1.0f);
        invalidate();
    }

    public final float getSliderPosition() {
        return this.sliderPosition;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When the view leaves its window, any animator still held is cancelled and the reference
        // is cleared.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Throws NullPointerException for a null canvas.
        canvas.getClass();
        super.onDraw(canvas);
        Bitmap bitmap = this.beforeBitmap;
        // Nothing is drawn until both bitmaps are present and the view has a nonzero size.
        if (bitmap == null) {
            return;
        }
        Bitmap afterBitmap = this.afterBitmap;
        if (afterBitmap == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Aspect-fit of the before bitmap. If it is proportionally wider than the view, it fills
        // the width and is centred vertically; otherwise it fills the height and is centred
        // horizontally. A 1000x2000 bitmap in a 1080x1920 view has ratio 0.5, below 0.5625, so it
        // is 960 wide, from x 60 to 1020.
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
        // At position 0.25 in that example, the divider lands at 60 + 0.25 * 960 = 300.
        float dividerX = this.imageBounds.left + (this.sliderPosition * this.imageBounds.width());
        this.sourceRect.set(0, 0, afterBitmap.getWidth(), afterBitmap.getHeight());
        // The after bitmap covers the whole image area first. The before bitmap is drawn over it
        // but clipped to x below dividerX, so before shows left of the divider and after shows to
        // its right.
        canvas.drawBitmap(afterBitmap, this.sourceRect, this.imageBounds, this.bitmapPaint);
        int saveCount = canvas.save();
        canvas.clipRect(0.0f, 0.0f, dividerX, height);
        try {
            this.sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, this.sourceRect, this.imageBounds, this.bitmapPaint);
        } finally {
            // restoreToCount in finally removes the clip even if drawing throws, so the divider,
            // knob and labels drawn next are not cut off.
            canvas.restoreToCount(saveCount);
        }
        canvas.drawLine(dividerX, this.imageBounds.top, dividerX, this.imageBounds.bottom, this.dividerPaint);
        float knobRadius = 20.0f * getDensity();
        float centerY = this.imageBounds.centerY();
        canvas.drawCircle(dividerX, centerY, knobRadius, this.knobFillPaint);
        canvas.drawCircle(dividerX, centerY, knobRadius, this.knobStrokePaint);
        String str = this.arrowLabel;
        this.arrowPaint.getTextBounds(str, 0, str.length(), this.textBounds);
        // Centres the arrow text horizontally on the divider and roughly vertically on the knob,
        // nudged up by one scale unit.
        canvas.drawText(str, dividerX - (this.textBounds.width() / 2.0f), centerY + (this.textBounds.height() / 2.0f) - (1.0f * getDensity()), this.arrowPaint);
        float labelClearance = 40.0f * getDensity();
        float labelInset = 12.0f * getDensity();
        // Each label is hidden once the divider comes within 40 scale units of that label's image
        // edge, where the knob would cover it.
        if (dividerX > this.imageBounds.left + labelClearance) {
            drawLabel(canvas, getContext().getString(R.string.slider_before), this.imageBounds.left + labelInset, this.imageBounds.top + labelInset);
        }
        if (dividerX < this.imageBounds.right - labelClearance) {
            String afterLabel = getContext().getString(R.string.slider_after);
            // The after label is measured here so it can be right-aligned. Its box is text width
            // plus 16 scale units wide, matching drawLabel, and it sits a further 12 units in from
            // the right edge.
            this.labelPaint.getTextBounds(afterLabel, 0, afterLabel.length(), this.textBounds);
            float labelWidth = this.textBounds.width() + (16.0f * getDensity());
            drawLabel(canvas, getContext().getString(R.string.slider_after), (this.imageBounds.right - labelWidth) - labelInset, this.imageBounds.top + labelInset);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each press moves 5%, clamped by setSliderPosition.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            setSliderPosition(this.sliderPosition - 0.05f);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            setSliderPosition(this.sliderPosition + 0.05f);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRestoreInstanceState(android.os.Parcelable state) {
        // A Bundle from onSaveInstanceState is unpacked. The position defaults to 0.5 if absent
        // and is assigned without clamping, and any other state goes straight to View.
        Parcelable parcelable = state;
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            this.sliderPosition = bundle.getFloat("sliderPosition", 0.5f);
            parcelable = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Wraps View's own state and the slider position in one Bundle, under the keys that
        // onRestoreInstanceState reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putFloat("sliderPosition", this.sliderPosition);
        return bundle;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without beforeBitmap or a view size, events go to View unchanged.
        Bitmap bitmap = this.beforeBitmap;
        event.getClass();
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        float width = getWidth();
        float height = getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return super.onTouchEvent(event);
        }
        float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        // Horizontal extent of the shown image: left edge imageLeft, right edge width.
        float imageLeft = 0.0f;
        // Same fit test as onDraw. When the image fills the view width, imageLeft stays 0 and
        // width stays the view width; otherwise width becomes the image's right edge.
        if (!(aspectRatio > width / height)) {
            float fittedWidth = height * aspectRatio;
            imageLeft = (width - fittedWidth) / 2.0f;
            width = imageLeft + fittedWidth;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                this.isDragging = false;
                // A press jumps the divider to the touched point at once, clamped to the image
                // span. In the 1000x2000 example, a touch at x 540 gives (540 - 60) / 960 = 0.5,
                // and one at x 20 clamps to 0. The 0.5 fallback covers a zero-width span.
                float tapX = RangeUtils.clamp(event.getX(), imageLeft, width);
                this.sliderPosition = width > imageLeft ? (tapX - imageLeft) / (width - imageLeft) : 0.5f;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending or cancelling a gesture lets the parent intercept touches again.
                this.isDragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Until a drag is recognised, moves are consumed without moving the divider. With
                // slop 8, dx 12 and dy 5 start a drag, but dx 12 and dy 20 do not, since the
                // vertical travel exceeds both the slop and dx.
                if (!this.isDragging) {
                    float dx = Math.abs(event.getX() - this.touchDownX);
                    float dy = Math.abs(event.getY() - this.touchDownY);
                    float slop = this.touchSlop;
                    if ((dy <= slop || dy < dx) && dx > slop) {
                        this.isDragging = true;
                        ViewParent parent2 = getParent();
                        if (parent2 != null) {
                            // Once dragging, the parent may no longer intercept, so an enclosing
                            // scroll container cannot take over the gesture.
                            parent2.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        return true;
                    }
                }
                float dragX = RangeUtils.clamp(event.getX(), imageLeft, width);
                this.sliderPosition = width > imageLeft ? (dragX - imageLeft) / (width - imageLeft) : 0.5f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
