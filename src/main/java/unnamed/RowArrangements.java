/*
 * Provides one shared, immutable default ArrangementSpec instance.
 */
package unnamed;

public final class RowArrangements {
    public static final ArrangementSpec DEFAULT = new ArrangementSpec(new AlignmentSpec(0));
}
