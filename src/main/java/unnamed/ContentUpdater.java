/*
 * Passes a loaded ContentState on to a ContentSink: invoking it marks both shared flags done, then
 * submits the state with the readiness flag and callback fixed at construction.
 */
package unnamed;

import kotlin.Unit;

public final class ContentUpdater implements Loader {
    public final BooleanFlag firstDone;
    public final BooleanFlag secondDone;
    public final ContentSink sink;
    public final boolean isReady;
    public final CompletionCallback callback;

    public ContentUpdater(BooleanFlag firstDone, BooleanFlag secondDone, ContentSink sink, boolean isReady, CompletionCallback callback) {
        this.firstDone = firstDone;
        this.secondDone = secondDone;
        this.sink = sink;
        this.isReady = isReady;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentState state = (ContentState) obj;
        state.getClass();
        // Both flags are set before submit, so anything reading them during the submission already
        // sees them as done.
        this.firstDone.value = true;
        this.secondDone.value = true;
        sink.submit(state, this.isReady, this.callback);
        return Unit.INSTANCE;
    }
}
