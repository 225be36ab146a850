/*
 * Wraps a java.nio FileLock as a Lockable$Lock, so callers release the file lock by closing it.
 */
package com.google.android.libraries.storage.file.common.internal;

import com.google.android.libraries.storage.file.common.Lockable$Lock;

import java.io.IOException;
import java.nio.channels.FileLock;

final class FileLocking$LockImpl implements Lockable$Lock {
    private final FileLock fileLock;

    public FileLocking$LockImpl(FileLock fileLock) {
        this.fileLock = fileLock;
    }

    /**
     * FileLock.release throws ClosedChannelException, an IOException, if the lock's channel is
     * already closed.
     */
    public final void close() throws IOException {
        this.fileLock.release();
    }
}
