/*
 * Holds the int index of a match, fixed at construction.
 */
package unnamed;

public final class Matched implements MatchResult {
    public final int index;

    public Matched(int index) {
        this.index = index;
    }
}
