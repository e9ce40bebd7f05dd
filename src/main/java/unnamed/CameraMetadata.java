/*
 * A marker type for camera metadata, with no members of its own.
 */
package unnamed;

public interface CameraMetadata {
}
