/*
 * Capacity defaults to 16; size starts at 0, and entries past size are unused.
 */
package unnamed

/** A growable list of longs: the first size entries of content. */
class LongArrayBuffer(capacity: Int = 16) {
    @JvmField
    var content = LongArray(capacity)
    @JvmField
    var size = 0
}
