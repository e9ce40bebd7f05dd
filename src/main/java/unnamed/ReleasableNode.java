/*
 * An empty interface with no members; it carries no behavior.
 */
package unnamed;

public interface ReleasableNode {
}
