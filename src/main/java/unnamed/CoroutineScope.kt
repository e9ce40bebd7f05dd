package unnamed

/** The coroutine scope the Kotlin pieces of this package name without an import. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
