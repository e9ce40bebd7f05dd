/*
 * Unpacks the x and y floats and formats them as a pixels-per-second string.
 */
package unnamed

/** A velocity packed in a Long: x in the high 32 bits, y in the low 32 bits, as float bits. */
object PackedVelocity {
    fun x(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    fun y(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

    /**
     * Uses Float's string form: x 1.5 and y -2.0 give "(1.5, -2.0) px/sec".
     */
    fun describe(packed: Long) = "(" + x(packed) + ", " + y(packed) + ") px/sec"
}
