/*
 * Describes a layer setting for an Android View: optional outline clipping plus an elevation
 * shadow. Both factories append one immutable instance with then, and applyTo later writes those
 * values to the view.
 */
package unnamed;

import android.view.View;

/** Compose's graphics-layer modifiers: each call chains one element that sets the view's layer. */
public final class GraphicsModifiers implements UiModifier {
    public final float elevation;
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public GraphicsModifiers(float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    /** A layer casting a shadow of the shape at the elevation; origin and defaults keep their defaults. */
    public static UiModifier shadowLayer(UiModifier modifier, float elevation, long origin, OutlineShape shape,
            boolean clip, long ambientColor, long spotColor, int defaults) {
        return modifier.then(new GraphicsModifiers(elevation, shape, clip, ambientColor, spotColor));
    }

    public static UiModifier clip(UiModifier modifier, OutlineShape shape) {
        // With zero elevation, applyTo only switches on outline clipping and sets no shadow.
        return modifier.then(new GraphicsModifiers(0.0F, shape, true, 0L, 0L));
    }

    @Override
    public void applyTo(View view) {
        // This only ever turns clipping on, so a false clip leaves the view's existing setting
        // untouched.
        if (clip) {
            view.setClipToOutline(true);
        }
        if (elevation > 0.0F) {
            view.setElevation(elevation);
            // The upper 32 bits of the packed colour become the ARGB int; for example,
            // 0xFF00FF0000000000L gives 0xFF00FF00.
            view.setOutlineAmbientShadowColor((int) (ambientColor >>> 32));
            view.setOutlineSpotShadowColor((int) (spotColor >>> 32));
        }
    }
}
