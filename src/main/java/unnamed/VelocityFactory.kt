/*
 * The float bits of x fill the high 32 bits, those of y the low 32.
 */
package unnamed

object VelocityFactory {
    /** Packs x and y as PackedVelocity reads them. */
    fun of(x: Float, y: Float) =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
