/*
 * Builds an elevated surface modifier chain and computes the tinted surface colour for an
 * elevation, reading the colour scheme and the tonal-elevation flag from the composition scope.
 */
package unnamed;

public abstract class ElevationModifiers {
   public static final LocalProvider elevationSpec;

   static {
      DefaultFactory factory = new DefaultFactory(13);
      elevationSpec = new LocalProvider(0, factory);
   }

   public static final UiModifier surface(UiModifier modifier, OutlineShape shape, long color, float elevation) {
      EmptyModifier empty = EmptyModifier.INSTANCE;
      UiModifier shadow;
      // A shadow layer is added only for positive elevation; zero or negative elevation leaves the
      // empty modifier in its place.
      if (elevation > 0.0F) {
         long shadowColor = ShadowColors.DEFAULT;
         shadow = GraphicsModifiers.shadowLayer(empty, elevation, LayerDefaults.DEFAULT, shape, false, shadowColor, shadowColor, 524288);
      } else {
         shadow = empty;
      }

      // The shadow comes first in the chain, then the background painted in the shape, then the
      // clip to that same shape.
      return GraphicsModifiers.clip(Backgrounds.background(modifier.then(shadow).then(empty), color, shape), shape);
   }

   public static final long surfaceColorAtElevation(long color, float elevation, ComposeScope scope) {
      ColorPalette palette = (ColorPalette)scope.consume(ThemeLocals.COLOR_SCHEME);
      boolean tonalEnabled = (Boolean)scope.consume(ThemeLocals.TONAL_ELEVATION_ENABLED);
      long surface = palette.surface;
      // Only a colour exactly equal to the scheme's surface is tinted, and only when tonal
      // elevation is enabled; any other colour is returned unchanged.
      if (ULongCompare.equal(color, surface) && tonalEnabled) {
         if (DpCompare.equal(elevation, 0.0F)) {
            color = surface;
         } else {
            // The tint alpha in percent grows logarithmically: elevation 1 gives ln(2)*4.5+2 ≈
            // 5.12, so surfaceTint at about 5.12% alpha is composited over the surface.
            float alpha = (float)Math.log(elevation + 1.0F) * 4.5F + 2.0F;
            color = ColorBlending.compositeOver(ColorValues.withAlpha(palette.surfaceTint, alpha / 100.0F), surface);
         }
      }

      return color;
   }
}
