/*
 * Static helpers: one calls a two-argument suspend block directly in the caller's coroutine, the
 * other builds a SpringSpec from a damping ratio and stiffness.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Top-level functions of kotlinx.coroutines' flows and of Compose animation. */
public final class LibraryFunctions {
    /**
     * Runs block(value) in the caller's frame with the caller's continuation. No thread-context
     * elements are in use here, so neither context nor countOrElement is installed around it.
     */
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation<Object> continuation) {
        // The block's result goes straight back to the caller: either a value or the coroutine
        // suspended marker.
        return block.invoke(value, continuation);
    }

    /** spring(dampingRatio, stiffness) with the default visibility threshold (mask 4). */
    public static SpringSpec spring(float dampingRatio, float stiffness, int defaultsMask) {
        // Passes null as the threshold, so the spec gets no explicit visibility threshold.
        return new SpringSpec(dampingRatio, stiffness, null);
    }
}
