// Stand-in for AndroidX WorkManager's Worker: d() is the work body (doWork) each worker writes.
package androidx.work;

public abstract class Worker {
    public abstract Object d();
}
