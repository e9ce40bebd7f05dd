package unnamed

/** One of the flows a parallel run combines. */
typealias Worker2 = kotlinx.coroutines.flow.Flow<Any?>
