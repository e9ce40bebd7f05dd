/*
 * Holds a boxed rank that may be null, fixed at construction.
 */
package unnamed;

public final class RankedItem {
    public final Integer rank;

    public RankedItem(Integer rank) {
        this.rank = rank;
    }
}
