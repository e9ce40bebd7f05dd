/*
 * Mutable fields only; both can be reassigned after creation.
 */
package unnamed;

/** A fragment operation waiting to be applied: its fragment and the final state. */
public class PendingOperation {
    public HostedFragment fragment;
    public int state;
}
