/*
 * Coroutine context element keyed by its own companion, so context[FrameClocks] finds the clock.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** A frame clock kept in the coroutine context; awaitFrame suspends until the next frame. */
interface FrameClocks : CoroutineContext.Element {
    suspend fun awaitFrame(onFrame: FrameCallback): Any?

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FrameClocks> {
        /**
         * When the context holds no clock, checkNotNull throws IllegalStateException with this
         * message.
         */
        fun of(context: CoroutineContext): FrameClocks =
            checkNotNull(context[Key]) { "A frame clock is not available in this CoroutineContext." }
    }
}
