package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    /** The context of a coroutine: added put onto original; copyable elements are added as they are. */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext added, boolean newCoroutine) {
        return original.plus(added);
    }
}
