package unnamed

import kotlin.coroutines.CoroutineContext

object ContextOps {
    fun combine(first: CoroutineContext, second: CoroutineContext) = first + second
}
