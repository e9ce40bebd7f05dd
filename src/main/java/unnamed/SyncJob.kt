/*
 * Something that is started by calling start.
 */
package unnamed

interface SyncJob {
    fun start()
}
