/*
 * Each element reports the key it is stored under.
 */
package unnamed;

/** An element of an ExecContext (a coroutine context element), found there by its key. */
public interface ContextElement {
    ContextKey getKey();
}
