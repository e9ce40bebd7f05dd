/*
 * Gives a camera backend two coroutine holders, threads and coroutines, on top of its pipeline
 * contract.
 */
package unnamed

/** A camera backend; its asynchronous shutdown collects its remaining events (PipelineImpl). */
interface Camera2Backend : PipelineImpl {
    val threads: Coroutines
    val coroutines: Coroutines
}
