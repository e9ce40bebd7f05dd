package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

object Deferreds {
    /** kotlinx awaitAll over a list of Deferred values. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitAll(deferreds: List<Any?>): List<Any?> = (deferreds as List<Deferred<Any?>>).awaitAll()
}
