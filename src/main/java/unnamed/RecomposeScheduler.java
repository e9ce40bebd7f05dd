/*
 * Groups a lock, a state flow starting at Inactive, a set of invalidations and one parked
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecomposeScheduler {
    public final Object lock = new Object();
    public final MutableStateFlow<RecomposerState> stateFlow = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public final MutableObjectSet invalidations = new MutableObjectSet();
    /** The recompose loop waiting for work, if any. */
    public ResumableContinuation workContinuation;

    /** Hands out the waiting continuation once (call with lock held); null when none waits. */
    public ResumableContinuation takeResumeContinuation() {
        // Reading and clearing together means a second call returns null, so one parked
        // continuation is handed out at most once.
        ResumableContinuation continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }
}
