package app.encoding.stream;

import java.io.OutputStream;

/**
 * An {@link java.io.OutputStream} that does nothing but count the number of bytes written to it.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        count++;
    }

    @Override
    public final void write(byte[] b) {
        // Throws NullPointerException when b is null, as the array length is read.
        count += (long) b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The off + len < 0 test catches int overflow. For example, off 1 with len
        // Integer.MAX_VALUE wraps to a negative sum and passes the earlier test.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
