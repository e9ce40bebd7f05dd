/*
 * Holds one read-only Boolean, persistent, fixed when the object is built.
 */
package unnamed

class Registration(val persistent: Boolean)
