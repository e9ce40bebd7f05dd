package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A collector that emits to downstream within the context it was made in. */
public final class lo0 implements bo0 {
    public final bo0 downstream;
    public final CoroutineContext emitContext;

    public lo0(bo0 downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }
}
