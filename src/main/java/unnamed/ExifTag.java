/*
 * Holds a tag's text; getIntValue trims it before parsing, so " 12 " gives 12.
 */
package unnamed;

import java.nio.ByteOrder;

public final class ExifTag {
    private final String value;

    public ExifTag(String value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the value is not a whole number. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
