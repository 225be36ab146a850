package com.google.apps.dots.android.modules.store;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

/** An open region of a disk cache file holding one blob: size bytes from offset. */
public final class DiskBlob implements Closeable {
  public final RandomAccessFile raf;
  public final long offset;
  public final long size;

  public DiskBlob(RandomAccessFile raf, long offset, long size) {
    this.raf = raf;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public void close() throws IOException {
    raf.close();
  }
}
