/*
 * Identifies a camera by its string id, which is fixed at construction.
 */
package unnamed;

public final class CameraKey {
    public final String id;

    public CameraKey(String id) {
        this.id = id;
    }
}
