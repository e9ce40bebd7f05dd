/*
 * Work that runs by suspending execute.
 */
package unnamed

interface SuspendTask {
    suspend fun execute()
}
