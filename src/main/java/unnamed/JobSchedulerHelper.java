/*
 * Wrappers around the platform JobScheduler: listing pending jobs without letting the call crash,
 * and cancelling a job by id.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public final class JobSchedulerHelper {
    public static final String TAG = "WM-SystemJobScheduler";

    /** This app's pending jobs, or null when the scheduler cannot list them. */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        try {
            // Copies the jobs into a new ArrayList; any Throwable, even an Error, is logged and
            // the method returns null.
            return new ArrayList<>(jobScheduler.getAllPendingJobs());
        } catch (Throwable e) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", e);
            return null;
        }
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}
