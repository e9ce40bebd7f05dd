/*
 * Abstract base that runs a collecting block in a child coroutine scope and sets running for its
 * duration. The companion's releaseAll consumes every change of an InputEvent.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class SnapshotSource(
	@JvmField val input: SourceHandle,
	@JvmField val upstream: BinaryFunction,
	@JvmField var priority: PriorityLevel
) {
	companion object {
		@JvmStatic
		fun releaseAll(queue: InputEvent) = queue.changes.forEach { (it as InputChange).consume() }
	}
	@JvmField
	var running = false
	@JvmField
	val pendingItems = IndexedDelegate(24)
	abstract fun snapshot(): Snapshot
	abstract fun state(): Int
	abstract fun timestamp(): Long

	suspend fun collectFrom(block: BinaryFunction) {
		running = true
		val m = TaggedBlock(this, block, null, 18)
		// runs the block in a child scope bound to the caller's continuation
		suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
			val scopeContinuation = ScopeContinuation(continuation, continuation.context)
			CoroutineStarts.startInScope(scopeContinuation, true, scopeContinuation, m)
		}
		// Reached only after the block and its child scope have finished, since the call suspends
		// until then.
		running = false
	}
}
