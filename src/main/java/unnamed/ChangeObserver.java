/*
 * Carries a lock, its scope maps and a flag for notifications in progress, and subclasses supply
 * drainChanges.
 */
package unnamed;

/**
 * Sends change notifications through its scope maps. drainChanges takes the changes collected
 * since the last call and returns whether there were any.
 */
public abstract class ChangeObserver {
    public final Object lock = new Object();
    public final ObjectVector scopeMaps = new ObjectVector();
    public boolean sendingNotifications;

    public abstract boolean drainChanges();
}
