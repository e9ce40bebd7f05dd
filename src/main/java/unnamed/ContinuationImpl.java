/*
 * A base class for suspending lambda bodies, built on Kotlin's ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending lambda's coroutine body: Kotlin's continuation base without SuspendLambda's typed
 * Function supertype, so the raw Function2 its subclasses implement does not clash with it.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(int arity, Continuation continuation) {
        // The completion passed up is the continuation resumed when this body finishes.
        super(continuation);
    }
}
