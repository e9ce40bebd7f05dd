/*
 * Implementations link a completer to the future it completes.
 */
package unnamed

interface CompleterAttacher {
    // Returns a label for the future the completer completes
    fun setFutureResult(completer: ResultCompleter): Any
}
