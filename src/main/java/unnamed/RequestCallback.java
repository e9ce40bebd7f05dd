/*
 * Keeps only kind, and its run returns at once, so invoking it as a cancellation listener changes
 * no state.
 */
package unnamed;

/** Kind 2: the cancellation listener of a renderer's input request. */
public final class RequestCallback implements Runnable {
    public final int kind;

    public RequestCallback(TextureRenderer<?> renderer, SurfaceRequestHandle request, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Nothing to undo: the input's SurfaceReleaser still runs when the request ends.
    }
}
