/*
 * Final IntSteppedRange subtype that adds no behaviour of its own.
 */
package unnamed;

public final class IntSpan extends IntSteppedRange {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
