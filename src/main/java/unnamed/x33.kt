package unnamed

object x33 {
    fun atomicOf(value: Any?) = CasReference().apply { a = value }
}
