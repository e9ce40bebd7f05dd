package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl: the state object of a suspend function, resumed through invokeSuspend. */
public abstract class i70 extends ContinuationImpl {
    public i70(i70 completion) {
        super(completion);
    }
}
