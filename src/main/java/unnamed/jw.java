package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class jw {
    /** The context of a coroutine: added put onto original; copyable elements are added as they are. */
    public static CoroutineContext m(CoroutineContext original, CoroutineContext added, boolean newCoroutine) {
        return original.plus(added);
    }
}
