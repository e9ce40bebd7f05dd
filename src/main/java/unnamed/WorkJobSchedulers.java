/*
 * forNamespace needs API 34, and the returned scheduler sees only jobs in that namespace.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

public final class WorkJobSchedulers {
    /** The job scheduler of WorkManager's own namespace (API 34 and above). */
    public static JobScheduler forContext(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
