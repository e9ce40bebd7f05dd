/*
 * Rethrows a failed Result's exception; successes and non-Result values return without effect.
 */
package unnamed

object ResultChecks {
    /** Rethrows the error of a failed Result a coroutine was resumed with. */
    fun throwOnFailure(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
    }
}
