/*
 * Keeps the completer of a combined future, which is null until one is set.
 */
package unnamed

class CombinedFuture {
    var completer: ResultCompleter? = null
}
