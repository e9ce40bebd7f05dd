package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend block; kind 9 collects a FlowCollectOperator into the collector it is given. */
public final class m implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public m(Object target, Continuation<Object> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((FlowCollectOperator) target).collectUnchecked((DownstreamCollector) collector, (Continuation<Object>) continuation);
    }
}
