/*
 * Builds PendingResults that already hold a value, so both result and await return it without
 * suspending.
 */
package unnamed

object FutureFactory {
    // A result that is already there
    fun immediate(value: Any?): PendingResult = object : PendingResult {
        override fun result(): Any? = value

        override suspend fun await(): Any? = value
    }
}
