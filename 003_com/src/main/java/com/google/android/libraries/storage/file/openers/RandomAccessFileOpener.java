/*
 * Opens the local file behind the context's URI as a RandomAccessFile, in "rw" mode when built
 * writable and "r" mode otherwise.
 */
package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContext;
import com.google.android.libraries.storage.file.Opener;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Opens a file for random access, read-only or read-write. */
public final class RandomAccessFileOpener implements Opener<RandomAccessFile> {
  private final boolean writable;

  public RandomAccessFileOpener(boolean writable) {
    this.writable = writable;
  }

  @Override
  public RandomAccessFile open(OpenContext context) throws IOException {
    // The file comes from the backend's toFile, and in "r" mode RandomAccessFile throws
    // FileNotFoundException when the file is missing.
    return new RandomAccessFile(context.backend.toFile(context.uri), writable ? "rw" : "r");
  }
}
