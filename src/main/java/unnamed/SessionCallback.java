/*
 * Has one no-argument method, so it carries no cause or details of the failure.
 */
package unnamed;

/** Told when a capture session could not be created. */
public interface SessionCallback {
    void onSessionFailed();
}
