/*
 * Wraps a single Long colour value.
 */
package unnamed

class TintValue(val color: Long)
