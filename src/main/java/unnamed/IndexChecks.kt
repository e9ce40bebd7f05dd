package unnamed

object IndexChecks {
    fun outOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
