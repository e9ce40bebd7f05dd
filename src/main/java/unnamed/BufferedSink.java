/*
 * Buffers outgoing bytes for one stream and sends them through the owner's connection in chunks
 * that never go past the stream's write limit. write collects bytes and sends once 16384 are
 * buffered, flush sends everything and flushes the connection, and close sends what is left with
 * the final flag set. The owner's monitor guards bytesWritten, writeLimit, closed and the error
 * code. Writers wait on that monitor until more room is allowed or the stream ends.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class BufferedSink implements Sink {
    public final Stream owner;
    public final boolean finished;
    public final Buffer buffer = new Buffer();
    public boolean closed;
    public BufferedSink(Stream owner, boolean finished) {
        this.owner = owner;
        this.finished = finished;
    }
    @Override public final void write(long byteCount, Buffer source) {
        buffer.write(byteCount, source);
        // Each pass may send only part of the buffer when little room is left under the limit. A
        // remainder under 16384 bytes stays buffered until flush or close.
        while (buffer.size >= 16384L) {
            writeBuffered(false);
        }
    }
    /**
     * Sends as much of the buffered data as the stream's write limit allows.
     */
    public final void writeBuffered(boolean waitForCompleted) {
        try {
            long toWrite;
            synchronized (owner) {
                owner.writeTimeout.enter();
                try {
                    // Blocks while no room is left under the limit. It stops once the sink is
                    // finished or closed or the stream has an error. The wait runs inside
                    // writeTimeout, so a timeout can also end it, and close's notifyAll wakes it.
                    while (owner.bytesWritten >= owner.writeLimit && !finished && !closed && owner.errorCode() == null) {
                        try {
                            owner.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before turning the interrupt into an
                            // IOException, so callers can still see it.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    owner.writeTimeout.exit();
                }

                // Checked after the wait, so a stream that closed or failed while this thread
                // waited throws here instead of sending.
                owner.checkOpen();
                // Example: writeLimit 65535, bytesWritten 60000 and 10000 bytes buffered give
                // toWrite 5535, leaving 4465 bytes for a later pass.
                toWrite = Math.min(owner.writeLimit - owner.bytesWritten, buffer.size);
                // The bytes are reserved while the lock is still held, so two writers cannot both
                // claim the same room.
                owner.bytesWritten += toWrite;
                // The final flag passes through only if this chunk empties the buffer; otherwise
                // more data would follow a final chunk.
                waitForCompleted = waitForCompleted && toWrite == buffer.size;
            }

            // The send runs outside the owner's lock, so a slow connection does not hold the
            // monitor, but it is still bounded by the write timeout.
            owner.writeTimeout.enter();
            try {
                owner.connection.data(owner.id, waitForCompleted, buffer, toWrite);
            } finally {
                owner.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedIOException go out unchanged even though write
            // and close do not declare them.
            throw sneakyThrow(thrown);
        }
    }
    @Override public final void flush() {
        synchronized (owner) {
            owner.checkOpen();
        }
        // Loops because one writeBuffered call may send only part of the buffer; the connection is
        // flushed after every pass.
        while (buffer.size > 0L) {
            writeBuffered(false);
            owner.connection.flush();
        }
    }

    @Override public final Timeout timeout() {
        return owner.writeTimeout;
    }

    @Override public final void close() {
        boolean mustWriteEof;
        synchronized (owner) {
            // A second close returns at once and sends nothing.
            if (closed) return;
            mustWriteEof = owner.errorCode() == null;
        }
        if (!owner.sink.finished) {
            if (buffer.size > 0L) {
                // Only the pass that empties the buffer actually carries the final flag (see the
                // rule on toWrite == buffer.size).
                while (buffer.size > 0L) {
                    writeBuffered(true);
                }
            } else if (mustWriteEof) {
                // With nothing buffered and no error, an empty chunk with the final flag still
                // marks the end of the stream.
                owner.connection.data(owner.id, true, null, 0L);
            }
        }
        synchronized (owner) {
            // Waking all waiters lets writers blocked in writeBuffered see closed and stop
            // waiting.
            closed = true;
            owner.notifyAll();
        }
        owner.connection.flush();
        owner.cleanup();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
