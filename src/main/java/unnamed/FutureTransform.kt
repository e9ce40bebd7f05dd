/*
 * A single step that turns an input value into a PendingResult.
 */
package unnamed

interface FutureTransform {
    fun apply(input: Any?): PendingResult
}
