package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Scrolls a scrollable by an offset, on its own coroutine scope. */
public interface ScrollHandler {
    CoroutineScope coroutineScope();

    void scrollBy(int source, long offset);
}
