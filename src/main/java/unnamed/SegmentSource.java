/*
 * Two methods, with groupId boxed so that it can be null.
 */
package unnamed;

import java.util.List;

// The segments after a group, and how many are left.
public interface SegmentSource {
    List<Segment> segmentsAfter(Integer groupId);

    int remaining();
}
