/*
 * Carries a completion value, which may be null.
 */
package unnamed

class CloseSignal(@JvmField val completion: Any?)
