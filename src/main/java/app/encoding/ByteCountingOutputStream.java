/*
 * Output stream that drops every byte written to it and only adds that byte's count to the public
 * byteCount tally.
 */
package app.encoding;

import java.io.OutputStream;

/** Counts the bytes written to it and discards the data. */
public final class ByteCountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override
    public void write(int oneByte) {
        byteCount += 1;
    }

    @Override
    public void write(byte[] bytes) {
        byteCount += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int len) {
        // The last test catches int overflow: offset 1 with len Integer.MAX_VALUE wraps the sum
        // negative, and the length test alone would let that through.
        if (offset < 0 || offset > bytes.length || len < 0 || offset + len > bytes.length || offset + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }
}
