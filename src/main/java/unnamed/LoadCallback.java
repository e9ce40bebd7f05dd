/*
 * Receives the error when a load fails; no success callback is declared.
 */
package unnamed;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}
