/*
 * Hands its completion to the given receiver.
 */
package unnamed;

public interface CompletionSource {
    void deliverTo(Receiver receiver);
}
