/*
 * Write side of a byte stream; callers pass the byte count before the buffer.
 */
package unnamed;

/** A byte sink: takes bytes from a buffer, flushes, closes, and has a write timeout. */
public interface Sink {
    void write(long byteCount, Buffer source);

    void flush();

    Timeout timeout();

    void close();
}
