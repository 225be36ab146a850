package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContext;
import com.google.android.libraries.storage.file.Opener;
import com.google.android.libraries.storage.file.common.Lockable$Lock;
import com.google.android.libraries.storage.file.common.internal.FileLocking;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

/**
 * Locks a file, shared or exclusive, across processes; closing the result releases the lock. A
 * shared lock needs the file to exist (else FileNotFoundException); an exclusive one creates it.
 * Non-blocking, it answers null when another holder has the file.
 */
public final class LockFileOpener implements Opener<Closeable> {
  private final boolean shared;
  private final boolean readOnly;
  public boolean isNonBlocking;

  public LockFileOpener(boolean shared, boolean readOnly) {
    this.shared = shared;
    this.readOnly = readOnly;
  }

  @Override
  public Closeable open(OpenContext context) throws IOException {
    File file = context.backend.toFile(context.uri);
    final Closeable channelOwner;
    FileChannel channel;
    if (shared && readOnly) {
      FileInputStream input = new FileInputStream(file);
      channelOwner = input;
      channel = input.getChannel();
    } else {
      File parent = file.getParentFile();
      if (parent != null && !parent.isDirectory()) {
        parent.mkdirs();
      }
      RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
      channelOwner = randomAccessFile;
      channel = randomAccessFile.getChannel();
    }
    final Lockable$Lock lock;
    try {
      lock = isNonBlocking ? FileLocking.tryLock(channel, shared) : FileLocking.lock(channel, shared);
    } catch (IOException | RuntimeException e) {
      channelOwner.close();
      throw e;
    }
    if (lock == null) {
      channelOwner.close();
      return null;
    }
    return () -> {
      try {
        lock.close();
      } finally {
        channelOwner.close();
      }
    };
  }
}
