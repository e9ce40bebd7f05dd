/*
 * Pairs a plain read of the result with a suspending await for it.
 */
package unnamed

/** A result that completes later (a Deferred): await suspends until it is there, result reads it. */
interface PendingResult {
    fun result(): Any?

    suspend fun await(): Any?
}
