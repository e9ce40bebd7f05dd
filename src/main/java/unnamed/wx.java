package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A flow that produces into a buffer of the given capacity (kotlinx.coroutines' ChannelFlow).
 * U is the context the producer runs in, V the capacity (-3: no buffer of its own).
 */
public abstract class wx {
    public final CoroutineContext U;
    public final int V;
    public final BufferOverflow W;

    public wx(CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.U = context;
        this.V = capacity;
        this.W = overflow;
    }

    /** Collects by producing straight into a scope that hands each value to the collector. */
    public Object a(DownstreamCollector collector, Continuation<Object> continuation) {
        return c(new ProducerScope(collector), continuation);
    }

    public abstract Object c(ProducerScope scope, Continuation<Object> continuation);
}
