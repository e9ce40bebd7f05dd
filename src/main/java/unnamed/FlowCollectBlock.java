/*
 * Function2 adapter that lets a FlowCollectOperator start as a suspend block: invoke receives the
 * collector and the continuation and collects target into them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend block; kind 9 collects a FlowCollectOperator into the collector it is given. */
public final class FlowCollectBlock implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public FlowCollectBlock(Object target, Continuation<Object> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // Whatever collectUnchecked returns, including a suspension marker, goes back to the
        // caller unchanged.
        return ((FlowCollectOperator) target).collectUnchecked((DownstreamCollector) collector, (Continuation<Object>) continuation);
    }
}
