package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class wf {
    /** The thread-context state to restore around a call in context: none is kept in a CoroutineContext. */
    public static Object I(CoroutineContext context) {
        return 0;
    }
}
