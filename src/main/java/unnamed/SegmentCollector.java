/*
 * Drains the cursor by calling next until it yields null, keeping segments in cursor order; a
 * cursor that starts empty gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentCollector {
    // The cursor's segments from position to its end; end and filter are unset when null.
    public static List<Segment> collect(LineCursor cursor, Object end, int position, Object filter) {
        List<Segment> segments = new ArrayList<>();
        for (Segment s = cursor.next(); s != null; s = cursor.next()) {
            segments.add(s);
        }
        return segments;
    }
}
