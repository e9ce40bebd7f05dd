/*
 * Owns a coroutine scope on the pipeline's worker dispatcher. Its Job is a child of the pipeline's
 * lifecycle Job, so cancelling that lifecycle also cancels work started here. A task starts in the
 * scope at construction, and close cancels the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ScopedJobRegistry(
	pipeline: ImagePipeline,
	name: String
) : AutoCloseable {
	@JvmField
	val scope: CoroutineScope
	@JvmField
	val pendingWaiters: CopyOnWriteArrayList<CompletableDeferred<Unit>>

	init {
		val dispatcher = (pipeline.runtime as WorkerRuntime).dispatcher
		val parent = pipeline.lifecycle as Job
		scope = CoroutineScope(dispatcher + Job(parent))
		pendingWaiters = CopyOnWriteArrayList()
		scope.launch(block = TaggedTask(pipeline, name, this, null, 3))
	}

	suspend fun awaitWithTimeout(timeoutMillis: Long): Boolean {
		val deferred = CompletableDeferred<Unit>()
		pendingWaiters.add(deferred)
		val result = try {
			withTimeoutOrNull(timeoutMillis, WaiterTask(deferred, null, 0))
		} finally {
			// Removed in finally so that timed-out or cancelled waits do not stay in the list;
			// true is returned only if the wait finished before the timeout.
			pendingWaiters.remove(deferred)
		}
		return result != null
	}

	override fun close() {
		scope.cancel()
	}
}
