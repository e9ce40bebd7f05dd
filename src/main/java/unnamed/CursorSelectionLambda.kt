/*
 * Follows one pointer through a gesture as a hand-written suspend state machine. It waits for a
 * first press, records its id and position in the shared TouchTracker, then reads Main-pass events
 * until nothing is pressed. resumeLabel says where to continue after a suspension, and
 * coroutineScope keeps the EventScope across resumes, so both are set before each await that may
 * return COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CursorSelectionLambda(
	@JvmField val state: TouchTracker,
	completion: Continuation<Unit>?
) : CoroutineLambda(completion), BinaryFunction {
	/**
	 * Builds a fresh instance that shares the same TouchTracker, so each invocation gets its own
	 * resume state; value becomes the EventScope read at label 0.
	 */
	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
		val l = CursorSelectionLambda(state, completion as Continuation<Unit>?)
		l.coroutineScope = value
		return l
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as EventScope, p2 as Continuation<*>?) as CursorSelectionLambda).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		var outcome = result
		val st = state
		val suspended = COROUTINE_SUSPENDED
		val scope: EventScope
		// true while the result of the first press still has to be applied
		val fromFirstPress: Boolean
		// Label 1 resumes after the first-press wait and label 2 after any later event wait; both
		// recover the scope saved before suspending.
		when (resumeLabel) {
			0 -> {
				ResultChecks.throwOnFailure(outcome)
				scope = coroutineScope as EventScope
				coroutineScope = scope
				resumeLabel = 1
				outcome = EventAwaits.awaitFirstPress(scope, this, 2)
				if (outcome === suspended) {
					return suspended
				}
				fromFirstPress = true
			}
			1 -> {
				scope = coroutineScope as EventScope
				ResultChecks.throwOnFailure(outcome)
				fromFirstPress = true
			}
			2 -> {
				scope = coroutineScope as EventScope
				ResultChecks.throwOnFailure(outcome)
				fromFirstPress = false
			}
			else -> {
				IllegalStateThrower.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		if (fromFirstPress) {
			val down = outcome as InputChange
			st.trackedId = down.id
			st.trackedPosition = down.position
			coroutineScope = scope
			resumeLabel = 2
			outcome = scope.awaitEvent(EventPass.Main, this)
			if (outcome === suspended) {
				return suspended
			}
		}
		while (true) {
			val presses = (outcome as InputEvent).changes.filter { (it as InputChange).pressed }
			// keep following the tracked change, otherwise fall back to another pressed one
			val change = presses.firstOrNull { (it as InputChange).id == st.trackedId } as InputChange?
				?: presses.firstOrNull() as InputChange?
			if (change != null) {
				// For example, if tracked id 3 lifts while id 5 stays pressed, id 5 becomes the
				// tracked pointer.
				st.trackedId = change.id
				st.trackedPosition = change.position
			}
			// An event with no pressed change ends the gesture: trackedId becomes -1 while
			// trackedPosition keeps its last value.
			if (presses.isEmpty()) {
				st.trackedId = -1L
				return Unit
			}
			coroutineScope = scope
			resumeLabel = 2
			outcome = scope.awaitEvent(EventPass.Main, this)
			if (outcome === suspended) {
				return suspended
			}
		}
	}

	@JvmField
	var resumeLabel = 0
	@JvmField
	var coroutineScope: Any? = null
}
