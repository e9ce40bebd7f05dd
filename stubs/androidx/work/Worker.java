// Stand-in for AndroidX WorkManager's Worker: doWork() is the work body each worker writes.
package androidx.work;

public abstract class Worker {
    /**
     * Returns Object, where WorkManager's returns ListenableWorker.Result.
     */
    public abstract Object doWork();
}
