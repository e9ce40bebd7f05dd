/*
 * A Span whose constructor passes start and end straight to Span.
 */
package unnamed;

public final class RangeSpan extends Span {
    public RangeSpan(int start, int end) {
        super(start, end);
    }
}
