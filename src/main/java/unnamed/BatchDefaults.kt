package unnamed

object BatchDefaults {
    /** No option set: every option keeps its default. */
    fun options(): Map<String, Any?> = emptyMap()
}
