package unnamed;

// A composer's pending invalidations.
public interface PendingSet {
}
