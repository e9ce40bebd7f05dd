/*
 * The getter returns the same shared LOADING instance on every read.
 */
package unnamed

object ProgressPhases {
    /** The step shown when processing starts, before the pipeline reports its own. */
    val processing: ProgressStep get() = ProgressStep.LOADING
}
