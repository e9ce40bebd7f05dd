package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowOps {
    /** kotlinx Flow.first(predicate): the first value that satisfies the predicate. */
    suspend fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}
