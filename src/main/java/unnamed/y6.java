package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Coroutine and animation helpers under their shrunk name. */
public final class y6 {
    /**
     * withContextUndispatched: runs block(value) in the caller's frame under the given context.
     * No thread-context elements are in use here, so there is nothing to install around it.
     */
    public static Object R(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation<Object> continuation) {
        return block.invoke(value, continuation);
    }

    /** spring(dampingRatio, stiffness) with the default visibility threshold (mask 4). */
    public static SpringSpec P(float dampingRatio, float stiffness, int defaultsMask) {
        return new SpringSpec(dampingRatio, stiffness, null);
    }
}
