package unnamed;

import kotlin.Function;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

/** Pointer-id equality and the launch builder, under the names the Kotlin pieces call. */
public final class Cookie {
    public static boolean idsEqual(long first, long second) {
        return first == second;
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function<?> block, int defaults) {
        return CoroutineUtils.launch(scope, context, start, block, defaults);
    }
}
