/*
 * Coroutine body that returns the Choreographer of whichever thread runs it; invoke builds a fresh
 * instance on every call, then runs invokeSuspend with Unit.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerFetcher extends ContinuationImpl implements Function2 {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChoreographerFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChoreographerFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before Choreographer.getInstance, which throws
        // IllegalStateException on a thread without a Looper.
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }

    public ChoreographerFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
