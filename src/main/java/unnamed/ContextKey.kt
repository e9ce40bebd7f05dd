/*
 * The companion object is itself a ContextKey instance.
 */
package unnamed

/** The key an ExecContext element is stored under; the companion is the key of a job element. */
interface ContextKey {
    companion object : ContextKey
}
