package unnamed

import kotlinx.coroutines.flow.Flow

/** The flows of a parallel run, which size the result array. */
class WorkerSpec(@JvmField val workers: Array<Flow<Any?>>)
