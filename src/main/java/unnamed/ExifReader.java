/*
 * Wraps android.media.ExifInterface built from a stream and hands out tag values as ExifTag
 * objects holding their text.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** Reads the EXIF tags of a picture stream (platform ExifInterface). */
public final class ExifReader {
    /** The platform reader returns decoded values, so the order only passes through. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        // The constructor reads the EXIF data from the stream now; read failures surface as
        // IOException.
        exif = new ExifInterface(stream);
    }

    /** The tag's value, or null when the picture has none. */
    public ExifTag getTag(String name) {
        String value = exif.getAttribute(name);
        return value == null ? null : new ExifTag(value);
    }
}
