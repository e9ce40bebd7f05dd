package unnamed

/** The coroutine context a value is emitted in. */
typealias EmitContext = kotlin.coroutines.CoroutineContext
