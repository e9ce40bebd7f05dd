package unnamed

import kotlinx.coroutines.Job

/**
 * Suspends until the given Job completes; any other type fails the cast.
 */
object Suspensions {
    /** Waits for the job (a kotlinx Job) to complete; completion is the unused continuation slot. */
    suspend fun join(job: Any?, completion: Any?) = (job as Job).join()
}
