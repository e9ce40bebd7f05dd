package unnamed

/** A StateCell (kotlinx MutableStateFlow) with the setter in the form compiled code calls it. */
class MutableStateHolder(initial: Any?) : StateCell(initial) {
    /** Sets update if the value is expected (null: whatever it is), as kotlinx's updateState. */
    fun updateState(expected: Any?, update: Any?): Boolean =
        if (expected == null) { value = update; true } else compareAndSet(expected, update)
}
