package unnamed

import kotlinx.coroutines.Job

object Suspensions {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** Waits for the job (a kotlinx Job) to complete; completion is the unused continuation slot. */
    suspend fun join(job: Any?, completion: Any?) = (job as Job).join()
}
