package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** kotlinx's Dispatchers.IO: usable as a coroutine context itself, and as IO from Java. */
object IoDispatchers : CoroutineContext by Dispatchers.IO {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
