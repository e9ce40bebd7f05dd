/*
 * An immutable pairing of a segment list with a count of how many remain.
 */
package unnamed;

import java.util.List;

public class SegmentResult {
    public final List<Segment> segments;
    public final int remaining;

    public SegmentResult(List<Segment> segments, int remaining) {
        this.segments = segments;
        this.remaining = remaining;
    }
}
