package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A forward-only stream that can be moved to a position: {@link #seek} skips ahead to an offset counted from the
 * start; a position behind the current one cannot be reached. It belongs to an archive of blocks {@code alignment}
 * bytes long, whose offsets its readers work out.
 */
public class SeekableInputStream extends FilterInputStream {

    private final int alignment;
    private long position;

    public SeekableInputStream(InputStream in, int alignment) {
        super(in);
        this.alignment = alignment;
    }

    /** Moves to {@code offset} bytes from the start; fails for an offset already passed or past the end. */
    public void seek(long offset) throws IOException {
        // The stream only moves forward, so an offset already passed can't be reached.
        if (offset < position) {
            throw new IOException("cannot seek back from " + position + " to " + offset);
        }
        while (position < offset) {
            // Skip may move fewer bytes than asked, or none, without being at the end.
            long skipped = in.skip(offset - position);
            if (skipped <= 0) {
                // When skip moves nothing, reading one byte tells a pause apart from the end.
                if (in.read() < 0) {
                    throw new IOException("end of stream before " + offset);
                }
                skipped = 1;
            }
            // The position counts only bytes actually passed, so it matches the stream.
            position += skipped;
        }
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        // The -1 returned at the end doesn't move the position.
        if (b >= 0) {
            position++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int n = in.read(buffer, off, len);
        // n is -1 at the end, or 0 for an empty read; neither moves the position.
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(n);
        // Only the bytes actually skipped are counted.
        position += skipped;
        return skipped;
    }

    @Override
    public boolean markSupported() {
        // Marks are refused because a reset would rewind the stream behind the counted position.
        return false;
    }
}
