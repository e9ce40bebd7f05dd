/*
 * Pairs a downstream collector with the coroutine context its emissions belong to; both are fixed
 * at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A collector that emits to downstream within the context it was made in. */
public final class UndispatchedContextCollector implements DownstreamCollector {
    public final DownstreamCollector downstream;
    public final CoroutineContext emitContext;

    public UndispatchedContextCollector(DownstreamCollector downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }
}
