/*
 * Declares one suspending load that returns any value, possibly null.
 */
package unnamed

interface ResultSource {
    suspend fun load(): Any?
}
