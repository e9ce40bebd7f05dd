/*
 * Full-screen dialog for editing a mask. It turns the pipeline's mask into a painted overlay the
 * size of sourceBitmap, hands the picture and the overlay to MaskBrushView, and connects the tool,
 * size and apply controls to the view. sourceBitmap must be set before the view is created. When
 * apply is pressed, onMaskApplied gets the painted bitmap itself, not a copy.
 */
package unnamed;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import de.gallano.android.autokorrektur.R;
import de.gallano.android.autokorrektur.ui.brush.MaskBrushView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paints the mask over the picture with MaskBrushView: brush or eraser, brush size, apply. The
 * painted mask is transparent where the picture stays and brush-coloured where it is filled; apply
 * hands it to onMaskApplied.
 */
public final class MaskBrushBottomSheet extends DialogFragment {
    public Bitmap sourceBitmap;
    /** The pipeline's mask (255 keeps, dark marks an object) or null. */
    public Bitmap maskBitmap;
    public Function1<? super Bitmap, Unit> onMaskApplied;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_mask_brush, container, false);
        MaskBrushView view = root.findViewById(R.id.maskBrushView);
        // A new ARGB_8888 bitmap starts fully transparent, so without a mask nothing is marked;
        // the overlay always has the source picture's size.
        Bitmap painted = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(painted);
        if (maskBitmap != null) {
            // The darker the mask, the more opaque the brush colour (as MaskBrushView's brush paints).
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // Each output pixel gets a fixed RGB of 239, 68, 68 and an alpha of 180 - 180/255 x
            // the mask's red; e.g. red 255 (kept) gives alpha 0 and red 0 gives alpha 180.
            paint.setColorFilter(new ColorMatrixColorFilter(new float[] {
                    0, 0, 0, 0, 239, 0, 0, 0, 0, 68, 0, 0, 0, 0, 68, -180 / 255f, 0, 0, 0, 180}));
            // Drawing into the overlay's full rect stretches a mask of another size to fit, and
            // FILTER_BITMAP_FLAG smooths that scaling.
            canvas.drawBitmap(maskBitmap, null, new Rect(0, 0, painted.getWidth(), painted.getHeight()), paint);
        }
        view.baseBitmap = sourceBitmap;
        // The view gets the canvas that draws into painted, so its strokes land in the same bitmap
        // that apply hands on.
        view.maskBitmap = painted;
        view.maskCanvas = canvas;
        ((RadioGroup) root.findViewById(R.id.toolGroup)).setOnCheckedChangeListener((group, id) ->
                view.setToolMode(id == R.id.toolEraser ? ToolMode.ERASER : ToolMode.BRUSH));
        ((SeekBar) root.findViewById(R.id.brushSize)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The seek bar's progress becomes the brush size unchanged.
                view.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The callback runs before dismiss and gets the bitmap the view has been painting into.
        root.findViewById(R.id.applyMask).setOnClickListener(v -> {
            onMaskApplied.invoke(painted);
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, after super.onStart has shown the dialog, so the window is resized to
        // fill the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
