package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Completed once to wake whoever awaits it. */
typealias Signal = CompletableDeferred<Unit>

fun Signal(): Signal = CompletableDeferred()
