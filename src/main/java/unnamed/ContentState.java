/*
 * A marker type for content states, with no members.
 */
package unnamed;

public interface ContentState {
}
