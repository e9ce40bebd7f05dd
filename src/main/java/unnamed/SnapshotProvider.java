/*
 * Gives a snapshot together with its state, timestamp and flags.
 */
package unnamed;

public interface SnapshotProvider {
    Snapshot getSnapshot();

    int getState();

    long getTimestamp();

    int getFlags();
}
