/*
 * Supplies one shared key lambda that always returns null.
 */
package unnamed

object TintKeys {
    // Default: no tint
    val key: () -> Any? = { null }
}
