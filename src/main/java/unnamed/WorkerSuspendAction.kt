/*
 * Dispatches on an integer code: 0 throws an error, and any other value runs the worker's doWork.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerSuspendAction(
    private val action: Int,
    private val worker: CoroutineWorker
) {
    suspend fun run(): Any? = when (action) {

        0 -> error("Not implemented")

        else -> worker.doWork()
    }
}
