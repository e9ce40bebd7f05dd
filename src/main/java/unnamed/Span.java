/*
 * Range of ints; for example, [2, 5) covers 2, 3 and 4.
 */
package unnamed;

/** The range [start, end). */
public class Span {
    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
