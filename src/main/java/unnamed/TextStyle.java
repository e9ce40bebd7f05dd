/*
 * A mutable bag of layout, text and icon settings. The no-argument constructor fills defaults: -1
 * for most sizes, paddings, margins, spans, rotation, elevation and alpha, 1 for scale and
 * textSize, Long.MAX_VALUE for cacheMillis and DEFAULT for gravity.
 */
package unnamed;

import java.util.List;

public final class TextStyle {
   public ShapeInfo shape;
   public int paddingStart;
   public int paddingEnd;
   public int paddingTop;
   public int paddingBottom;
   public int marginStart;
   public int marginEnd;
   public int marginTop;
   public int marginBottom;
   public List items;
   public String description;
   public String title;
   public String subtitle;
   public int priority;
   public int columnSpan;
   public int rowSpan;
   public int lineCount;
   public int textSize;
   public String iconName;
   public String iconUrl;

    public GravityMode gravity;

    /**
     * Starts at Long.MAX_VALUE in the no-argument constructor.
     */
    public long cacheMillis;

    public int minWidth;

   public float alpha;
   public int minHeight;
   public float scale;
   public int flags;
   public int maxWidth;
   public int maxHeight;
   public int elevation;
   public int rotation;
   public int zIndex;

   public TextStyle() {
      this.gravity = GravityMode.DEFAULT;
      this.minWidth = -1;
      this.minHeight = -1;
      this.maxWidth = -1;
      this.maxHeight = -1;
      this.cacheMillis = Long.MAX_VALUE;
      this.paddingStart = -1;
      this.paddingEnd = -1;
      this.paddingTop = -1;
      this.paddingBottom = -1;
      this.alpha = -1.0F;
      this.scale = 1.0F;
      this.rotation = -1;
      this.elevation = -1;
      this.marginStart = -1;
      this.marginEnd = -1;
      this.marginTop = -1;
      this.marginBottom = -1;
      this.textSize = 1;
      this.columnSpan = -1;
      this.rowSpan = -1;
      this.zIndex = 0;
   }

   /**
    * Sets none of the defaults, so every field keeps its Java zero value. For example, minWidth is
    * 0, scale is 0.0, cacheMillis is 0 and gravity is null.
    */
   public TextStyle(int ignored) {
   }
}
