/*
 * invoke may suspend, and it may take or return null.
 */
package unnamed

/** A suspending one-argument function, such as a flow predicate. */
interface Suspendable {
    suspend fun invoke(value: Any?): Any?
}
