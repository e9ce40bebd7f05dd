// Stand-in for AndroidX WorkManager's CoroutineWorker: a worker whose work is a suspend function
// (doWork).
package androidx.work

abstract class CoroutineWorker {
    /**
     * No Context or WorkerParameters constructor, unlike WorkManager's.
     */
    abstract suspend fun doWork(): Any?
}
