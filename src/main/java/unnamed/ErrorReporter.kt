package unnamed

object ErrorReporter {
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
