/*
 * complete forwards to set, so implementers override set, setException and setCancelled, and
 * complete follows set.
 */
package unnamed;

/** Completes a pending result with a value, an error or cancellation; complete is set. */
public interface ResultCompleter {
    boolean set(Object value);

    boolean setException(Throwable error);

    boolean setCancelled();

    default boolean complete(Object value) {
        return set(value);
    }
}
