/*
 * Ordinal 0 is BRUSH and 1 is ERASER, in declaration order.
 */
package unnamed;

/** What a touch on MaskBrushView does to the mask: paint it or erase it. */
public enum ToolMode {
    BRUSH,
    ERASER
}
