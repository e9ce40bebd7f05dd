/*
 * Holds the paint and the start, middle and end colours used to draw a shadow.
 */
package unnamed;

import android.graphics.Paint;

/** Material's ShadowRenderer: the shadow paint and colours; the edge arrays are shared by all. */
public class ShadowRenderer {
    /**
     * Holds one colour per stop in edgePositions: start at 0, middle at 0.5 and end at 1.
     */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0F, 0.5F, 1.0F};
    public final Paint shadowPaint = new Paint();
    public int shadowStartColor;
    public int shadowMidColor;
    public int shadowEndColor;
}
