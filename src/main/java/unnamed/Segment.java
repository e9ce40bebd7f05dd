/*
 * An immutable record whose start, payload and boxed group id are fixed at construction and never
 * change.
 */
package unnamed;

// A segment starting at start, in group groupId (null when none).
public class Segment {
    public final int start;
    public final Object data;
    public final Integer groupId;

    public Segment(int start, Object data, Integer groupId) {
        this.start = start;
        this.data = data;
        this.groupId = groupId;
    }
}
