/*
 * Single-waiter rendezvous: await parks the caller's continuation, and resume takes it out and
 * resumes it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** One waiter's place: await suspends until resume hands it a value. */
class SuspendSlot {
    private val waiter = AtomicReference<Continuation<Any?>?>()

    fun hasWaiter(): Boolean = waiter.get() != null

    fun resume(value: Any?) {
        // getAndSet clears the slot atomically, so a waiter is resumed at most once; with no
        // waiter, the value is dropped.
        waiter.getAndSet(null)?.resume(value)
    }

    /**
     * A second await replaces the stored continuation.
     */
    suspend fun await(): Any? = suspendCancellableCoroutine { waiter.set(it) }
}
