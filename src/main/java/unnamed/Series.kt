/*
 * A sequence of floats, read by index, with a size.
 */
package unnamed

interface Series {
    fun size(): Int

    fun get(index: Int): Float
}
