// Stand-in for AndroidX WorkManager's CoroutineWorker: a worker whose work is a suspend function
// (d, doWork in the library).
package androidx.work

abstract class CoroutineWorker {
    abstract suspend fun d(): Any?
}
