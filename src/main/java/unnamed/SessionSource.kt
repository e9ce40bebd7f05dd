/*
 * Opens a resource and gives it back as an AutoCloseable.
 */
package unnamed

interface SessionSource {
    fun open(): AutoCloseable
}
