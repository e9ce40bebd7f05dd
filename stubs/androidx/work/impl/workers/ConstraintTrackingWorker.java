// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (runs a delegate worker while its
// constraints hold): only the tracked run the app calls, which gives the work's result.
package androidx.work.impl.workers;

public abstract class ConstraintTrackingWorker {
    public abstract Object setupAndRunConstraintTrackingWork();
}
