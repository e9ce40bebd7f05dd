/*
 * Write side of one stream on a multiplexed connection. It keeps the sink, the write timeout, the
 * bytes written, the write limit and the error code. checkOpen turns a closed, finished or reset
 * stream into an IllegalStateException.
 */
package unnamed;

/** A stream of a multiplexed connection, as its sink writes to it. */
public class Stream {
    public int id;
    public Connection connection;
    public BufferedSink sink;
    public Timeout writeTimeout;
    public long bytesWritten;
    public long writeLimit;
    public Object errorCode;

    /**
     * Synchronized on the stream itself, so it reads the error code under the stream's monitor.
     */
    public synchronized Object errorCode() {
        return errorCode;
    }

    /** Fails when the sink is closed or finished, or the stream has an error. */
    public void checkOpen() {
        // The checks run in order, so a closed sink reports "closed" even when it is also finished
        // or reset.
        if (sink.closed) {
            throw new IllegalStateException("stream closed");
        } else if (sink.finished) {
            throw new IllegalStateException("stream finished");
        } else if (errorCode != null) {
            throw new IllegalStateException("stream reset: " + errorCode);
        }
    }

    /** Called after the sink closes; the stream holds nothing else to release. */
    public void cleanup() {
    }

    /** The connection a stream's data frames go out on. */
    public interface Connection {
        void data(int streamId, boolean outFinished, Buffer buffer, long byteCount);

        void flush();
    }
}
