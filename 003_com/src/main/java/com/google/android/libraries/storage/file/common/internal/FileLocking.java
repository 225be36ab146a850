/*
 * Takes whole-file locks on a FileChannel, shared or exclusive, and wraps them as Lockable$Lock.
 * tryLock returns null instead of waiting or failing, while lock blocks until the lock is granted.
 */
package com.google.android.libraries.storage.file.common.internal;

import com.google.android.libraries.storage.file.common.Lockable$Lock;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLocking {
    public static Lockable$Lock tryLock(FileChannel fileChannel, boolean shared) throws IOException {
        FileLock fileLock;
        try {
            // The range from 0 to Long.MAX_VALUE covers the whole file, including bytes appended
            // later.
            fileLock = fileChannel.tryLock(0L, Long.MAX_VALUE, shared);
        } catch (IOException e) {
            fileLock = null;
        }
        if (fileLock == null) {
            return null;
        }
        return new FileLocking$LockImpl(fileLock);
    }

    public static Lockable$Lock lock(FileChannel fileChannel, boolean shared) throws IOException {
        // Blocks until the lock is free, and unlike tryLock it lets IO errors propagate.
        return new FileLocking$LockImpl(fileChannel.lock(0L, Long.MAX_VALUE, shared));
    }
}
