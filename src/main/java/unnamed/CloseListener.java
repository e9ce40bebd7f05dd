/*
 * Receives one tracked item per event.
 */
package unnamed;

public interface CloseListener {
    void onEvent(TrackedItem event);
}
