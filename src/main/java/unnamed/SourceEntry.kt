/*
 * Source entry that reports a key, which may be null.
 */
package unnamed

interface SourceEntry {
    fun key(): Any?
}
