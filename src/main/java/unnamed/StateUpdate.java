/*
 * Marker type for a state update; it has no members.
 */
package unnamed;

public interface StateUpdate {
}
