package com.google.apps.dots.android.modules.store.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered input stream that reads through a buffer the caller took from a {@link BytePool};
 * the caller gives the buffer back to the pool when done.
 */
public class PoolBufferedInputStream extends BufferedInputStream {
  public PoolBufferedInputStream(InputStream in, byte[] buffer) {
    super(in, 1);
    this.buf = buffer;
  }
}
