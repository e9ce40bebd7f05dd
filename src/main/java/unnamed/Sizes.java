/*
 * Size conversion helper.
 */
package unnamed;

public final class Sizes {
    /** An integer size (width and height packed in one long) as a float size packed the same way. */
    public static long toSize(long size) {
        // Each half is read as an int and stored as the bits of that value as a float; width 3 and
        // height 4 give 3.0f and 4.0f.
        return ((long) Float.floatToRawIntBits((int) (size >> 32)) << 32)
                | (Float.floatToRawIntBits((int) size) & 0xFFFFFFFFL);
    }
}
