/*
 * Wraps another InputStream and keeps released wrappers in a static pool for reuse. obtain() takes
 * a pooled wrapper, or creates one, and attaches the stream. release() detaches it and returns it
 * to the pool. Every read and skip remembers the last IOException it threw, so the caller can look
 * it up afterwards through getException().
 */
package app.util2;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class RecyclableInputStream extends InputStream {
    /**
     * Shared by all threads; every poll and offer is done while holding its lock.
     */
    public static final Queue<RecyclableInputStream> POOL = Util.createQueue(0);
    public IOException exception;
    public InputStream stream;

    /**
     * The pool lock is held only for the poll. Building a new wrapper and attaching the stream
     * happen outside it.
     */
    public static RecyclableInputStream obtain(InputStream toWrap) {
        RecyclableInputStream result;
        synchronized (POOL) {
            result = POOL.poll();
        }
        if (result == null) {
            result = new RecyclableInputStream();
        }
        result.setStream(toWrap);
        return result;
    }

    /**
     * Holds the last IOException from read or skip; available, mark, reset and close do not record
     * theirs.
     */
    public IOException getException() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        // Closes only the wrapped stream; the wrapper goes back to the pool only through
        // release().
        stream.close();
    }

    /**
     * Clears both fields before pooling. The wrapper must not be used after this call, since every
     * method dereferences stream.
     */
    public void release() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    public void setStream(InputStream toWrap) {
        stream = toWrap;
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
