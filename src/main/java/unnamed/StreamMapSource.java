/*
 * Holds the CameraMetadata stored in the dispatcher field.
 */
package unnamed;

public final class StreamMapSource {
    public CameraMetadata dispatcher;
}
