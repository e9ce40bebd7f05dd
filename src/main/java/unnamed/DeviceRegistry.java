/*
 * Shared camera-device state: a lock object, a closed flag and an atomically swappable reference
 * to the current CameraDevices.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeviceRegistry {
    public final Object lock = new Object();
    public final Manager manager = new Manager();
    public boolean closed;

    public static final class Manager {
        public final AtomicReference<CameraDevices> current = new AtomicReference<>();
    }
}
