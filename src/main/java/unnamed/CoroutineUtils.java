/*
 * Adapts calls made in the compiled shape to kotlinx.coroutines and to the composable flag rules,
 * putting the library defaults in place of null arguments before forwarding.
 */
package unnamed;

import kotlin.Function;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx.coroutines builders as the compiled code calls them: a null argument means the default,
 * and the trailing int is the mask of defaulted arguments.
 */
public final class CoroutineUtils {
    /** launch(context, start) { block } on the scope; block is a suspend CoroutineScope.() -> Unit. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function<?> block, int defaults) {
        // block must be a Function2, and any other Function throws ClassCastException here.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Channel<Object> createChannel(int capacity, BufferOverflow overflow, Function1 onUndelivered, int defaults) {
        // Only the overflow policy gets a default here, while capacity and onUndelivered pass
        // through as given.
        return ChannelKt.Channel(capacity, overflow != null ? overflow : BufferOverflow.SUSPEND, onUndelivered);
    }

    /** The thread-context elements of a context, looked up once for later undispatched emits. */
    public static Object asShared(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    /**
     * The changed flags a composable is called again with: each parameter's "different" becomes
     * "same" (nothing changed since the last pass); "static" and the other bits stay.
     */
    public static int changedFlags(int flags) {
        // Each parameter has three bits from bit 1 upward: low picks its "same" bit and high its
        // "different" bit, and both set together means "static".
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        // For parameter 0, 0b100 ("different") becomes 0b010 ("same") and 0b110 ("static") stays
        // the same, while bit 0 and every third bit are kept as they were.
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }

    /** Marks a node's semantics stale; without a semantics tree there is nothing to rebuild. */
    public static void refresh(Object node) {
    }
}
