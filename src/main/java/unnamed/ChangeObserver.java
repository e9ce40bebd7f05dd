package unnamed;

/**
 * Sends change notifications to its scope maps. Subclasses collect the changes and move them into
 * the maps' invalidated sets in drainChanges, which returns whether any set got values.
 */
public abstract class ChangeObserver {
    public final Object lock = new Object();
    public final ObjectVector scopeMaps = new ObjectVector();
    public boolean sendingNotifications;

    public abstract boolean drainChanges();
}
