package unnamed

import kotlinx.coroutines.CoroutineScope

/** Holds a coroutine scope. */
class Coroutines(@JvmField val scope: CoroutineScope)
