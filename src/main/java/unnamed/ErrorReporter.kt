package unnamed

object ErrorReporter {
    fun report(message: String) = IllegalStateThrower.fail(message)
}
