/*
 * launch runs listener as a child coroutine of job, so cancelling job cancels it; as the scope has
 * no dispatcher, kotlinx schedules it at once on Dispatchers.Default.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Launches listener as a coroutine of job (kotlinx launch); start and flags keep their defaults.
public final class Dispatch {
    public static Job launch(Object session, Job job, Listener listener, Object start, int flags) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, listener);
    }
}
