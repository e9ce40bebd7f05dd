package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Where a pipeline's work runs. */
class WorkerRuntime(@JvmField val dispatcher: CoroutineDispatcher)
