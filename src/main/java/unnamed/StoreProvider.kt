/*
 * Wraps a Lazy, whose value is computed on first access.
 */
package unnamed

class StoreProvider(val lazyState: Lazy<*>)
