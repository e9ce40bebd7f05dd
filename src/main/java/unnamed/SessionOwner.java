/*
 * Holds a mutable CameraSession reference, which is null until one is assigned.
 */
package unnamed;

public final class SessionOwner {
    public CameraSession session;
}
