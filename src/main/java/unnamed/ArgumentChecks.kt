package unnamed

object ArgumentChecks {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
