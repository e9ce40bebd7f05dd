/*
 * Exposes one getter that returns a parent JobHandle.
 */
package unnamed;

public interface ParentHandle {
    JobHandle getParent();
}
