/*
 * Exposes as public fields the state a nested recompose swaps, and subclasses implement recompose
 * itself.
 */
package unnamed;

// A composer whose change tracker, slots, group indexes and pending set a nested recompose swaps.
public abstract class ContentComposer {
    public ChangeTracker changeTracker;
    public SlotStore slots;
    public int[] groupIndexes;
    public PendingSet pendingSet;

    public abstract void recompose(Object invalidations, Object content);
}
