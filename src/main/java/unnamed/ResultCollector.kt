/*
 * Declares one suspending collect that takes a stage and an array of nullable outcomes.
 */
package unnamed

/** Takes each complete set of the latest values of a parallel run. */
interface ResultCollector {
    suspend fun collect(flow: Stage, values: Array<Outcome?>)
}
