/*
 * Reads one float out of a packed offset and multiplies floats.
 */
package unnamed;

// Packed float offsets: x in the high 32 bits, y in the low 32 bits.
public final class Offsets {
    // Component 1 is x, any other y.
    public static float axisValue(int component, long offset) {
        // For example, 0x3F800000_40000000 gives x 1.0 and y 2.0.
        return Float.intBitsToFloat((int) (component == 1 ? offset >>> 32 : offset));
    }

    public static float times(float value, float factor) {
        return value * factor;
    }
}
