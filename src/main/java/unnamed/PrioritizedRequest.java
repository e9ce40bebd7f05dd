/*
 * An empty subtype of Request that adds no members of its own.
 */
package unnamed;

public interface PrioritizedRequest extends Request {
}
