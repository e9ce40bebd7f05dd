/*
 * Wraps a packed colour long as a content value.
 */
package unnamed

class ContentValue(val color: Long)
