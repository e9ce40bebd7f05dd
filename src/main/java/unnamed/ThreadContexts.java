/*
 * The context argument is never read; every call returns the same boxed Integer 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContexts {
    /** The thread-context state to install around a call in context: none is installed here, so it is 0. */
    public static Object threadContextElements(CoroutineContext context) {
        return 0;
    }
}
