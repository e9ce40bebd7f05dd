/*
 * Camera metadata backed by the platform CameraCharacteristics and read one key at a time.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadataImpl implements CameraMetadata {
    public final CameraCharacteristics characteristics;

    public CameraMetadataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * CameraCharacteristics.get gives null for a key the camera does not report.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
