/*
 * Works out how far a container must scroll to show a rectangle, on each axis separately, and
 * packs the two floats into one long.
 */
package unnamed;

// A scrolling container that brings children into view. viewportSize packs width (high 32
// bits) and height (low) as ints; -1 until it is placed.
public abstract class ScrollContentNode {
    public long viewportSize = -1L;
    public RequestQueue requestQueue;
    public boolean trackFocused;
    public NullaryFunction focusedBounds;

    public long containerSize() {
        return viewportSize;
    }

    // The packed float offset that scrolls rect into a container of the given size.
    public long offsetToBringIntoView(FloatRect rect, long containerSize, long unused) {
        // The high 32 bits give the width; while viewportSize is -1, both halves read as -1.
        float dx = distance(rect.left, rect.right, (int) (containerSize >> 32));
        float dy = distance(rect.top, rect.bottom, (int) containerSize);
        // dy is masked to 32 bits so that a negative value's sign bits do not overwrite dx.
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    // 0 when the span fits or is larger than the container, else the distance of the nearer edge.
    private static float distance(float leading, float trailing, float size) {
        if (leading >= 0 && trailing <= size || leading < 0 && trailing > size) {
            return 0f;
        }
        // Moves by the edge that needs less travel: leading -20, trailing 20 and size 100 give
        // -20. A span wider than the container, -5 to 110 in 100, gives 0.
        return Math.abs(leading) < Math.abs(trailing - size) ? leading : trailing - size;
    }

    // Whether rect needs no scrolling; mask bit 2 takes the viewport as the size.
    public static boolean isInView(ScrollContentNode node, FloatRect rect, long offset, long size, int mask) {
        if ((mask & 2) != 0) {
            size = node.viewportSize;
        }
        return node.offsetToBringIntoView(rect, size, offset) == 0L;
    }

    // Starts scrolling in scope; the result is the launched job.
    public abstract Object launchScroll(ScrollScope scope, long offset);
}
