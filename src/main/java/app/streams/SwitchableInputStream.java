/*
 * Presents either a ByteBuffer or another InputStream through the InputStream API; the constructor
 * chooses which, and kind records it. The buffer side reads, skips and marks by moving the
 * buffer's own position, so it also advances a buffer the caller may still hold. The stream side
 * forwards calls and uses markPosition only as the value of available(), which drops to 0 once any
 * read reports end of stream.
 */
package app.streams;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

// Reads either from a wrapped InputStream (kind 1) or from a ByteBuffer (kind 0).
public final class SwitchableInputStream extends InputStream {
    public final Object source;
    public final int kind;
    // Mark position for a buffer; for a wrapped stream, the count reported by available().
    public int markPosition;

    public SwitchableInputStream(InputStream source) {
        this.kind = 1;
        this.source = source;
        // For a wrapped stream, available() reports this fixed count until a read returns -1.
        this.markPosition = 1073741824;
    }

    public SwitchableInputStream(ByteBuffer buffer) {
        this.kind = 0;
        this.source = buffer;
        // -1 means no mark is set; reset() throws until mark() has recorded a position.
        this.markPosition = -1;
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Masking keeps the value in 0..255 so -1 stays reserved for end of stream; byte
                // 0xF0 is -16 and is returned as 240.
                return !buffer.hasRemaining() ? -1 : buffer.get() & 0xFF;
            }
            default: {
                InputStream delegate = (InputStream) source;
                int value = delegate.read();
                if (value == -1) {
                    markPosition = 0;
                }
                return value;
            }
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                if (!buffer.hasRemaining()) return -1;
                // Reads at most what remains: asking for 10 bytes with 4 left copies 4 bytes and
                // returns 4.
                int toRead = Math.min(length, buffer.remaining());
                buffer.get(bytes, offset, toRead);
                return toRead;
            }
            default: {
                InputStream delegate = (InputStream) source;
                int value = delegate.read(bytes, offset, length);
                if (value == -1) {
                    markPosition = 0;
                }
                return value;
            }
        }
    }

    @Override
    public final int available() {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                return buffer.remaining();
            }
            default: {
                return markPosition;
            }
        }
    }

    @Override
    public final long skip(long bytes) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                if (!buffer.hasRemaining()) return -1L;
                // Skipping 100 with 30 left moves the position by 30. The Buffer cast on the next
                // line binds the call to Buffer.position(int) rather than ByteBuffer's covariant
                // override, which newer Java versions added.
                long toSkip = Math.min(bytes, buffer.remaining());
                ((Buffer) buffer).position((int) (buffer.position() + toSkip));
                return toSkip;
            }
            default: {
                InputStream delegate = (InputStream) source;
                return delegate.skip(bytes);
            }
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (kind) {
            case 0: {
                // readlimit is ignored; the buffer keeps all of its data, so a mark never expires.
                synchronized (this) {
                    markPosition = ((ByteBuffer) source).position();
                }
                return;
            }
            default: {
                // The base InputStream mark does nothing and its markSupported is false, so reset
                // on this kind throws.
                super.mark(readlimit);
                return;
            }
        }
    }

    @Override
    public void reset() throws IOException {
        switch (kind) {
            case 0: {
                synchronized (this) {
                    // The mark is kept after reset, so repeated resets return to the same
                    // position.
                    int mark = markPosition;
                    if (mark == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) (ByteBuffer) source).position(mark);
                }
                return;
            }
            default: {
                super.reset();
                return;
            }
        }
    }

    @Override
    public boolean markSupported() {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return super.markSupported();
            }
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            // Only the wrapped stream is closed. For a buffer, the base close does nothing and the
            // buffer stays readable.
            case 1: {
                InputStream delegate = (InputStream) source;
                delegate.close();
                return;
            }
            default: {
                super.close();
                return;
            }
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (kind) {
            case 1: {
                InputStream delegate = (InputStream) source;
                int value = delegate.read(b);
                if (value == -1) {
                    markPosition = 0;
                }
                return value;
            }
            default: {
                // The base read(byte[]) calls read(b, 0, b.length), which reaches the buffer
                // branch above.
                return super.read(b);
            }
        }
    }
}
