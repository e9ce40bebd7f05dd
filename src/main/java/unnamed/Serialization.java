/*
 * Turns a WorkData's values into bytes by writing a HashMap copy of them with Java object
 * serialization.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

// Work data as a blob: its key/value map, Java-serialized.
public final class Serialization {
    public static byte[] toBytes(WorkData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream before toByteArray flushes its buffered block data, so the returned
        // bytes are complete. A value that is not Serializable surfaces here as an
        // IllegalStateException.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new HashMap<>(data.values));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
