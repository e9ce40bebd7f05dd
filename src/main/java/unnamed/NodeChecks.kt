package unnamed

object NodeChecks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
