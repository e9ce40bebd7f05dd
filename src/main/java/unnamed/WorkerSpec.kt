package unnamed

/** The flows of a parallel run, which size the result array. */
class WorkerSpec(@JvmField val workers: Array<Worker2>)
