/*
 * Exposes a byte range of a RandomAccessFile as an InputStream. The stream tracks its own position
 * and an exclusive limit, offset plus size, and clamps every read and skip to that limit,
 * returning -1 once it is reached. The file pointer is set by seek at construction and in reset,
 * then advanced by each read, so nothing else may move that file's pointer while this stream is in
 * use. Running out of file before the limit raises CorruptBlobsFileException.
 */
package com.google.apps.dots.android.modules.store.io;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class RafInputStream extends InputStream implements InputStreamRetargetInterface {
    private long limit;
    private long markPosition;
    private long position;
    private final RandomAccessFile raf;

    public RafInputStream(RandomAccessFile raf, long offset, long size) throws CorruptBlobsFileException {
        try {
            this.raf = raf;
            // For example, offset 100 and size 50 give the window [100, 150), so the file must be
            // at least 150 bytes long.
            long end = size + offset;
            this.limit = end;
            this.position = offset;
            raf.seek(offset);
            long length = raf.length();
            if (end > length) {
                throw new CorruptBlobsFileException(null, offset, end, length);
            }
        } catch (Throwable t) {
            // Any failure, including an IOException from seek or length, is rethrown unchanged,
            // although only CorruptBlobsFileException is declared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int available() {
        return (int) (this.limit - this.position);
    }

    /**
     * Leaves the file open; whoever supplied it is responsible for closing it.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void mark(int readLimit) {
        // The read limit is ignored; reset can return to the mark from anywhere in the window.
        this.markPosition = this.position;
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() throws IOException {
        if (this.position >= this.limit) {
            return -1;
        }
        RandomAccessFile randomAccessFile = this.raf;
        int read = randomAccessFile.read();
        if (read != -1) {
            this.position++;
            return read;
        } else {
            // The file ended before the limit, so it is shorter than the range checked at
            // construction, or its pointer was moved elsewhere.
            throw new CorruptBlobsFileException(String.format("Attempted to read byte %d off the end of file with length %d.", Long.valueOf(this.position), Long.valueOf(randomAccessFile.length())));
        }
    }

    @Override
    public final void reset() throws IOException {
        long mark = this.markPosition;
        this.position = mark;
        this.raf.seek(mark);
    }

    @Override
    public final long skip(long n) throws IOException {
        long toSkip;
        long currentPosition = this.position;
        long currentLimit = this.limit;
        if (currentPosition + n > currentLimit) {
            // For example, with limit 150 and position 140, skip(20) asks the file to skip only
            // 10.
            toSkip = currentLimit - currentPosition;
        } else {
            toSkip = n;
        }
        // skipBytes may skip fewer bytes than requested, so position advances only by the count
        // actually skipped.
        long skipBytes = this.raf.skipBytes((int) toSkip);
        this.position += skipBytes;
        return skipBytes;
    }

    @Override
    public final long transferTo(OutputStream stream) throws IOException {
        return DesugarInputStream.transferTo(this, stream);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int toRead;
        long currentPosition = this.position;
        long currentLimit = this.limit;
        if (currentPosition >= currentLimit) {
            return -1;
        }
        if (((long) length) + currentPosition > currentLimit) {
            // For example, position 140, limit 150 and a 64-byte request read at most 10 bytes.
            toRead = (int) (currentLimit - currentPosition);
        } else {
            toRead = length;
        }
        RandomAccessFile randomAccessFile = this.raf;
        int read = randomAccessFile.read(buffer, offset, toRead);
        if (read != -1) {
            this.position += read;
            return read;
        }
        long start = this.position;
        throw new CorruptBlobsFileException(String.format("Attempted to read a region [%d, %d) off the end of file with length %d.", Long.valueOf(start), Long.valueOf(start + toRead), Long.valueOf(randomAccessFile.length())));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
