/*
 * Declares one method that registers a release action under a resource type.
 */
package unnamed;

/** Keeps resources to be released together with the tracker. */
public interface ResourceTracker {
    void track(ResourceType type, ReleaseAction release);
}
