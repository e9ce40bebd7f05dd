/*
 * Runs each scheduler in list order on the calling thread; an exception from one stops the rest.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class SchedulerDispatch {
    /** Starts every scheduler. */
    public static void schedule(WorkConfig configuration, WorkDatabase database, List<Runnable> schedulers) {
        for (Runnable scheduler : schedulers) {
            scheduler.run();
        }
    }
}
