/*
 * Keeps the completer of a chained future, which is null until one is set.
 */
package unnamed

class ChainedFuture {
    var completer: ResultCompleter? = null
}
