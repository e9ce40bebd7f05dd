/*
 * Stores a progression's step and the end it actually reaches.
 */
package unnamed;

import kotlin.ranges.IntProgression;

/** A progression from first towards last by step; last is the last element actually reached. */
public class IntSteppedRange {
    public final int last;
    public final int step;

    public IntSteppedRange(int first, int last, int step) {
        // fromClosedRange moves last to an element that is actually reached: first 1, last 10,
        // step 4 gives 9.
        this.last = IntProgression.Companion.fromClosedRange(first, last, step).getLast();
        this.step = step;
    }
}
