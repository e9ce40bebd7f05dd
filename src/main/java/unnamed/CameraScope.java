/*
 * A marker interface for camera scopes, with no members.
 */
package unnamed;

public interface CameraScope {
}
