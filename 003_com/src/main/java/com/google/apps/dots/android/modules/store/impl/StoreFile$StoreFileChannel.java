/*
 * Wraps a read-write channel on one file whose handles are opened lazily and dropped whenever the
 * channel turns out closed. Each operation first calls reopenIfNull to get a live channel. If the
 * underlying call hits ClosedChannelException, nullifyIfClosed clears the handles and the
 * exception still reaches the caller, so only the next call gets a fresh channel. close also
 * clears both fields, so use after close reopens rather than fails.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.common.io.Closer;

import j$.nio.channels.DesugarChannels;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Wrapper around the blobsChannel that supports automatically transparently reopening the
 * channel if it gets closed. It only uses the underlying channel methods (fc) that the StoreFile
 * code uses.
 */
public final class StoreFile$StoreFileChannel implements Closeable {

    private final File file;
    /**
     * fc and raf are either both null or both set; reopenIfNull checks this on entry.
     */
    public FileChannel fc;
    private RandomAccessFile raf;

    public StoreFile$StoreFileChannel(File file) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(file);
        this.file = file;
    }

    /** Nullifies file handles if closed. */
    private void nullifyIfClosed() {
        // Handles are dropped only when the channel itself reports closed, so a still-open channel
        // is kept for reuse.
        if (!fc.isOpen()) {
            fc = null;
            FileUtil.closeQuietly(raf);
            raf = null;
        }
    }

    /** Closes any channels if open. */
    @Override
    public void close() throws IOException {
        // Closer closes both handles even if one throws, and the finally clears the fields either
        // way, so a failed close still lets the next call reopen.
        Closer closer = new Closer();
        closer.register$ar$ds$6f91daa6_0(fc);
        closer.register$ar$ds$6f91daa6_0(raf);
        try {
            closer.close();
        } finally {
            raf = null;
            fc = null;
        }
    }

    public void reopenIfNull() throws IOException {
        if (raf == null) {
            Preconditions.checkState(fc == null, "raf == null must imply fc == null");
            RandomAccessFile newRaf = new RandomAccessFile(file, "rw");
            FileChannel newFc = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(newRaf.getChannel());
            // A new channel starts at position 0; moving it to the size makes the next write
            // append, e.g. a 500-byte file starts writing at offset 500.
            newFc.position(newFc.size());
            Preconditions.checkNotNull$ar$ds$ca384cd1_6(newFc);
            // Fields are set only after the channel is positioned, so if position throws they stay
            // null and the next call tries again.
            raf = newRaf;
            fc = newFc;
        }
    }

    public void force$ar$ds() throws IOException {
        reopenIfNull();
        try {
            // force(true) flushes file metadata as well as content to storage.
            fc.force(true);
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            // Rethrown so the caller sees the failure; the retry happens only on the caller's next
            // call.
            throw e;
        }
    }

    public long position() throws IOException {
        reopenIfNull();
        try {
            return fc.position();
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            throw e;
        }
    }

    public void position(long position) throws IOException {
        reopenIfNull();
        try {
            fc.position(position);
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            throw e;
        }
    }

    public long size() throws IOException {
        reopenIfNull();
        try {
            return fc.size();
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            throw e;
        }
    }

    public void transferFrom$ar$ds(ReadableByteChannel value, long p1, long p2) throws IOException {
        reopenIfNull();
        try {
            // Copies up to p2 bytes from value into the file starting at offset p1; the count
            // actually copied is not returned.
            fc.transferFrom(value, p1, p2);
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            throw e;
        }
    }

    public void transferTo$ar$ds(long p1, long p2, WritableByteChannel value) throws IOException {
        reopenIfNull();
        try {
            // Copies up to p2 bytes starting at file offset p1 into value, without moving this
            // channel's position.
            fc.transferTo(p1, p2, value);
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            throw e;
        }
    }

    public void write$ar$ds(ByteBuffer value) throws IOException {
        reopenIfNull();
        try {
            fc.write(value);
        } catch (ClosedChannelException e) {
            nullifyIfClosed();
            throw e;
        }
    }
}
