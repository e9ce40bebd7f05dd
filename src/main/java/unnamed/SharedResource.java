/*
 * Base for a counted shared resource, with a lock, a use count, a closing flag and a listener;
 * subclasses supply close.
 */
package unnamed;

/** Resource shared by open uses; closes once closing and the last use ends. */
public abstract class SharedResource {
    public final Object lock = new Object();
    public int openCount;
    public boolean closing;
    public Object listener;

    public abstract void close();
}
