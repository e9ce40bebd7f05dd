/*
 * Settings reach a camera's configuration through its control, as
 * getControl().getConfig().update(settings).
 */
package unnamed;

public interface CameraInstance {
    Control getControl();

    interface Control {
        Config getConfig();
    }

    interface Config {
        void update(SessionSettings settings);
    }
}
