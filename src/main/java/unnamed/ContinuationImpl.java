package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending lambda's coroutine body: SuspendLambda under another name. */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
