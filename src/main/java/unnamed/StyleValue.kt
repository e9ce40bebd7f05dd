/*
 * Holds a single color value as a Long, set once through the constructor and read-only.
 */
package unnamed

class StyleValue(val color: Long)
