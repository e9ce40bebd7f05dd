/*
 * Describes a flow by its producer context, buffer capacity and overflow policy, and leaves
 * producing to subclasses. collect only wraps the collector in a ProducerScope and runs collectTo
 * with it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A flow that produces into a buffer of the given capacity (stands in for kotlinx.coroutines'
 * ChannelFlow). context is the context the producer runs in, capacity the buffer's size (-3: no
 * buffer of its own).
 */
public abstract class ChannelFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = overflow;
    }

    /** Collects by producing straight into a scope that hands each value to the collector. */
    public Object collect(DownstreamCollector collector, Continuation<Object> continuation) {
        // The result is collectTo's own, so whatever it returns passes straight back to the
        // caller.
        return collectTo(new ProducerScope(collector), continuation);
    }

    public abstract Object collectTo(ProducerScope scope, Continuation<Object> continuation);
}
