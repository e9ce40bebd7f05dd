/*
 * Declares one reset method that implementers supply, taking and returning nothing.
 */
package unnamed

interface Resettable {
    fun reset()
}
