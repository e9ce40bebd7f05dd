/*
 * Runs one of twenty-six suspend behaviours chosen by the integer kind, casting the stored target
 * to the type that branch needs, so each kind must be paired with a target of matching type or the
 * cast throws. run is the only method; its scope argument is read only by kind 13. Most branches
 * return Unit, while kinds 5, 6, 12, 19, 20 and 24 pass back a computed result. Any kind outside 0
 * to 24 falls to the else branch, which treats the target as an idle releaser.
 */
package unnamed

import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import de.gallano.android.autokorrektur.ar.ArCameraActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/**
 * kind is fixed at construction, so an instance always runs the same branch; every branch casts
 * target with a non-null type, so a null target fails in all of them.
 */
class SuspendTaskDispatcher(private val kind: Int, private val target: Any?) {
    suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val request = target as CameraCloseRequest
                // Suspends until the session's state flow emits a value the condition accepts, so
                // the callback is completed only after that state has been reached.
                request.session.state.first(StateCondition(2, null, 0))
                request.callback.complete()
                return Unit
            }
            1 -> {
                try {
                    (target as ArCameraActivity).arPipeline.loadModel("yolo11s")
                } catch (e: Exception) {
                    // The failure is logged and swallowed, so this branch still returns Unit and
                    // the caller never sees the exception.
                    Logger.log(LogLevel.ERROR, "Failed to initialize YOLO for AR camera", e)
                }
                return Unit
            }
            2 -> {
                val pipeline = target as PipelineImpl
                // collect suspends for as long as the events flow keeps emitting; Unit is returned
                // only if that flow completes.
                pipeline.events.collect(EventCollector(1, pipeline))
                return Unit
            }
            3 -> {
                val manager = target as BackendManager
                Log.d("CXCP", "CameraBackends#shutdown")
                // Sized to the number of backends, since exactly one deferred shutdown is added
                // per entry.
                val shutdowns = ArrayList<Any?>(manager.backends.size)
                for (entry in manager.backends.entries) {
                    val backend = entry.value
                    Log.d("CXCP", "Camera2Backend#shutdownAsync")
                    // The thread scope is cancelled first, while the shutdown block runs on the
                    // separate coroutines scope, so cancelling one does not stop the other.
                    backend.threads.scope.cancel()
                    shutdowns.add(backend.coroutines.scope.async(block = SuspendBlock(backend, null, 2)))
                }
                (shutdowns as List<Deferred<Any?>>).awaitAll()
                // Reached only after awaitAll has seen every deferred finish; if any shutdown
                // fails, awaitAll throws instead.
                return Unit
            }
            4 -> {
                ((target as CloseSignal).completion as CompletionSignal).await()
                // After the completion signal resolves, a fixed two-second delay still passes
                // before run returns.
                delay(2000L)
                return Unit
            }
            5 -> {
                val opener = target as CameraOpener
                val state = opener.state.first(StateCondition(2, null, 2))
                // Only OpenState keeps the opener; each other recognised state releases it first,
                // for example ClosingState yields OpenResult(null, cause, 1).
                return when (state) {
                    is OpenState -> OpenResult(opener, null, 2)
                    is ClosingState -> {
                        opener.release()
                        OpenResult(null, state.cause, 1)
                    }
                    is ErrorState -> {
                        opener.release()
                        OpenResult(null, state.error, 1)
                    }
                    is PendingState -> {
                        opener.release()
                        Errors.unexpectedValue(state, "Unexpected CameraState: ")
                        null
                    }
                    else -> {
                        Errors.noBranch()
                        null
                    }
                }
            }
            6 -> {
                // The worker's own result is passed back unchanged as the result of run.
                return (target as ConstraintTrackingWorker).setupAndRunConstraintTrackingWork()
            }
            7 -> {
                // Three holders are created fresh for each run and handed to the collector, which
                // keeps them across every emitted value.
                val first = ValueHolder()
                val second = ValueHolder()
                val third = ValueHolder()
                val node = target as EventConsumerNode
                // collect() does not complete normally
                node.events.flow.collect(ValueCollector(first, second, third, node, 1))
                return Unit
            }
            8 -> {
                (target as StateTransition).animateTo(TransitionTarget.DEFAULT)
                return Unit
            }
            9 -> {
                // Suspends until the pending operation has been joined.
                Suspensions.join(target as PendingOperation, null)
                return Unit
            }
            10 -> {
                val pair = target as CallbackPair
                // Either callback may be absent; each non-null one is signalled, first before
                // second.
                pair.first?.signal()
                pair.second?.signal()
                return Unit
            }
            11 -> {
                (target as SuspendTask).execute()
                return Unit
            }
            12 -> {
                // coroutineScope returns only after the block and any children it launches finish,
                // and yields the block's result.
                return coroutineScope(ScopedBlock((target as DataLoader).source, null, 19))
            }
            13 -> {
                // wait for a frame as long as the scope is active
                while (scope.coroutineContext.isActive) {
                    // The frame clock is looked up from this coroutine's own context, whereas the
                    // loop condition reads the context of the scope argument.
                    FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(22, 0.toByte()))
                }
                return Unit
            }
            14 -> {
                (target as EventLoop).loop()
                return Unit
            }
            15 -> {
                val controller = target as StreamController
                // The block is started directly in the current coroutine; if it finishes without
                // suspending its value is returned at once, otherwise run resumes when the scoped
                // continuation is resumed. That value is discarded and Unit returned.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scoped = ScopedContinuation(continuation, continuation.context)
                    SuspendBlock(controller, null, 18).startCoroutineUninterceptedOrReturn(scoped, scoped)
                }
                return Unit
            }
            16 -> {
                val pipeline = target as StaticImagePipeline
                Logger.log(LogLevel.INFO, "StaticImagePipeline initializing with model: yolo11s", null)
                // The model is loaded before the session warm-up, so warmUp runs with the detector
                // already loaded.
                ModelLoader.load(pipeline.detector, "yolo11s")
                pipeline.session.warmUp()
                return Unit
            }
            17 -> {
                val node = target as SuspendingPointerInputModifierNodeImpl
                // The handler is invoked with the node as its receiver, so it runs against this
                // node's pointer input.
                with(node.pointerInputEventHandler) { node.invoke() }
                return Unit
            }
            18 -> {
                (target as SyncJob).start()
                return Unit
            }
            19 -> {
                return (target as ResultSource).load()
            }
            20 -> {
                return (target as PendingResult).await()
            }
            21 -> {
                val holder = ValueHolder()
                val node = target as StateObserverNode
                // collect() does not complete normally
                node.events.flow.collect(StateCollector(holder, node, 5))
                return Unit
            }
            22 -> {
                (target as UpdateTask).perform()
                return Unit
            }
            23 -> {
                val camera = target as UseCaseCamera
                // Logging is guarded by isLoggable so the message string is only built when debug
                // output is enabled.
                if (Log.isLoggable("CXCP", Log.DEBUG)) {
                    Log.d("CXCP", "Closing $camera")
                }
                val threads = camera.threads
                // Executor teardown runs only when markClosed returns true; otherwise the code
                // goes straight to stopping surfaces.
                if (threads.closeGuard.markClosed()) {
                    val dispatcher = threads.dispatcher()
                    if (dispatcher is AutoCloseable) {
                        dispatcher.close()
                    } else {
                        val service = dispatcher as? ExecutorService
                        if (service == null) {
                            Failures.unsupported()
                            return null
                        }
                        // The shared common pool is never shut down here, since other code may
                        // still depend on it.
                        if (service !== ForkJoinPool.commonPool()) {
                            var interrupted = false
                            var terminated = service.isTerminated
                            if (!terminated) {
                                service.shutdown()
                                while (!terminated) {
                                    try {
                                        // Waits in one-day slices until termination; the first
                                        // interrupt triggers shutdownNow once and is remembered so
                                        // the thread's interrupt status can be restored
                                        // afterwards.
                                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                    } catch (e: InterruptedException) {
                                        if (!interrupted) {
                                            service.shutdownNow()
                                            interrupted = true
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt()
                                }
                            }
                        }
                    }
                }
                val surfaceManager = camera.surfaceManager.value
                // Under the lock an existing stop signal is reused, so concurrent closers all
                // await the same signal and teardown is not repeated.
                val stopSignal = synchronized(surfaceManager.lock) {
                    val current = surfaceManager.stopSignal
                    if (current != null) {
                        if (Log.isLoggable("CXCP", Log.WARN)) {
                            Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                        }
                        current
                    } else {
                        // The setup job, graph and active session are cleared before the new
                        // signal is published and tryFinishStop is called.
                        surfaceManager.setupJob?.cancel(null)
                        surfaceManager.graph.clear()
                        surfaceManager.activeSession = null
                        val created = CompletionSignal()
                        surfaceManager.stopSignal = created
                        surfaceManager.tryFinishStop()
                        created
                    }
                }
                // Awaited outside the lock so other threads can still take it to finish the stop.
                stopSignal.await()
                return Unit
            }
            24 -> {
                val entries = target as List<SourceEntry>
                // Each entry's key is wrapped in list order and copied into a new list for the
                // batch.
                val keys = entries.map { KeyWrapper.wrap(it.key()) }
                val batch = Batch(ArrayList(keys), false, BatchDefaults.options())
                return BatchRunner.run(batch)
            }
            else -> {
                // Waits one second, then decides under the lock: if already released or
                // activeCount is nonzero, nothing is released.
                delay(1000L)
                val releaser = target as IdleReleaser
                synchronized(releaser.lock) {
                    if (releaser.released || releaser.activeCount != 0) {
                        return Unit
                    }
                    releaser.pendingJob = null
                    releaser.released = true
                }
                (releaser.onRelease as ReleaseAction).release()
                return Unit
            }
        }
    }
}
