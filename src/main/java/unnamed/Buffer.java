package unnamed;

import java.util.Arrays;

/** A byte buffer; write moves the first byteCount bytes of source to the end of this one. */
public final class Buffer {
    private byte[] data = new byte[0];
    public long size;

    public void write(long byteCount, Buffer source) {
        int count = (int) byteCount;
        data = Arrays.copyOf(data, (int) size + count);
        System.arraycopy(source.data, 0, data, (int) size, count);
        size += count;
        source.data = Arrays.copyOfRange(source.data, count, (int) source.size);
        source.size -= count;
    }
}
