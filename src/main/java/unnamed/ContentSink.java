/*
 * Takes a content state, a readiness flag and a completion callback.
 */
package unnamed;

public interface ContentSink {
    void submit(ContentState state, boolean isReady, CompletionCallback callback);
}
