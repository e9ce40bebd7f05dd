/*
 * Delegates to Kotlin's coerceIn: 5 in [0, 3] gives 3, and a min above max throws.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    /** The value kept within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
