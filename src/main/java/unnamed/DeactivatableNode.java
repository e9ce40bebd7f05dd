/*
 * isDeactivated is a plain mutable flag that starts false, as every Java boolean field does.
 */
package unnamed;

/** A layout node that can be deactivated (kept for reuse) instead of removed. */
public class DeactivatableNode {
    public boolean isDeactivated;
}
