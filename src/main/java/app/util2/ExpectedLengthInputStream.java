/*
 * Wraps a stream that is declared to hold a known number of bytes. It counts every byte that
 * passes through the read methods. If the source ends early, it raises an IOException instead of
 * letting the caller take the short stream as complete. available() also reports the bytes still
 * owed by that declared length.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    /**
     * Declared total length; it is fixed when the stream is built and compared against bytesRead
     * once end-of-stream is reached.
     */
    public final long expectedLength;
    public int bytesRead;

    public static InputStream wrap(InputStream other, long expectedLength) {
        return new ExpectedLengthInputStream(other, expectedLength);
    }

    public ExpectedLengthInputStream(InputStream other, long expectedLength) {
        super(other);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports whichever is larger: the bytes still owed or what the source says is ready. For
        // example, with expectedLength 100, bytesRead 40 and in.available() 10, this returns 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    // Counts bytes read and fails when the stream ends before the expected length.
    public final int recordBytesRead(int read) throws IOException {
        // Only a negative count, meaning end-of-stream, can raise the error. A zero-byte read just
        // adds nothing. For example, expected 100 and 90 counted, then -1, throws "expected: 100,
        // but read: 90".
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // The single-byte read returns a byte value, not a count, so it is turned into 1 or -1
        // before counting.
        recordBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Goes through the three-argument overload so the counting happens in one place.
        return read(buffer, 0 , buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return recordBytesRead(super.read(buffer, byteOffset, byteCount));
    }
}
