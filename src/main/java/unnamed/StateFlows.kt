/*
 * Factory for MutableStateHolder; JvmStatic lets Java call it as a static method.
 */
package unnamed

object StateFlows {
    /** kotlinx's MutableStateFlow(initial). */
    @JvmStatic
    fun mutable(initial: Any?) = MutableStateHolder(initial)
}
