/*
 * Declares the scope that scrolls run in and a delta scroll tagged with an int source.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Scrolls a scrollable along its axis by a delta, on its own coroutine scope. */
public interface ScrollHandler {
    CoroutineScope coroutineScope();

    void scrollBy(int source, float delta);
}
