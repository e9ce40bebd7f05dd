/*
 * The camera device set offers one operation here, which shuts everything down.
 */
package unnamed;

public interface CameraDevices {
    void shutdown();
}
