/*
 * advance adds delta to position without bounds, so a negative delta moves it back; subclasses
 * supply the segments and anchor offsets.
 */
package unnamed;

// Reads segments in order; position counts the segments passed.
public abstract class LineCursor {
    public int position;

    public void advance(int delta) {
        position += delta;
    }

    public abstract int offsetOf(Anchor anchor);

    // The next segment, or null at the end.
    public abstract Segment next();
}
