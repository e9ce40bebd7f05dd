package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state holder that is a kotlinx MutableStateFlow: value, compareAndSet, collect and the rest
 * come from the MutableStateFlow(initial) it wraps.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class StateCell(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
