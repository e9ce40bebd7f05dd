/*
 * An enum with a single constant, THREAD, naming a resource type.
 */
package unnamed;

public enum ResourceType {
    THREAD
}
