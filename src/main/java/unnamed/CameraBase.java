/*
 * A camera gives out a manager, and configuration requests reach it through that manager's submit.
 */
package unnamed;

public interface CameraBase {
    Manager getManager();

    interface Manager {
        void submit(ConfigRequest request);
    }
}
