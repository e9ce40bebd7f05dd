/*
 * One callback, markTransitionComplete, given the NavEntry concerned.
 */
package unnamed;

// Tracks back stack entries while they transition.
public interface EntryStateTracker {
    void markTransitionComplete(NavEntry entry);
}
