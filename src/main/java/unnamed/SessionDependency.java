/*
 * Marker type for a session dependency; it declares no methods.
 */
package unnamed;

public interface SessionDependency {
}
