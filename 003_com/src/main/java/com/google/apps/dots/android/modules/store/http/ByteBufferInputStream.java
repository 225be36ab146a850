/*
 * Presents a ByteBuffer as an InputStream whose reads, skips and resets move the buffer's own
 * position, so the stream's content is the bytes from position to limit. The buffer is held, not
 * copied, and close does nothing, so the buffer stays readable afterwards.
 */
package com.google.apps.dots.android.modules.store.http;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteBufferInputStream extends InputStream implements InputStreamRetargetInterface {
  private final ByteBuffer byteBuffer;

  public ByteBufferInputStream(ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
  }

  @Override
  public final int available() {
    return byteBuffer.remaining();
  }

  @Override
  public final void close() {}

  /**
   * readAheadLimit is ignored because the whole buffer stays in memory, so any number of bytes may
   * be read before reset.
   */
  @Override
  public final void mark(int readAheadLimit) {
    ((Buffer) byteBuffer).mark();
  }

  @Override
  public final boolean markSupported() {
    return true;
  }

  @Override
  public final int read() {
    if (byteBuffer.hasRemaining()) {
      // For example, a byte of -1 becomes 255, so data can never be mistaken for the end-of-stream
      // value.
      return byteBuffer.get() & 0xFF; // Read a single (unsigned) byte.
    }
    return -1; // No more bytes.
  }

  @Override
  public final int read(byte[] b) {
    return read(b, 0, b.length);
  }

  @Override
  public final int read(byte[] b, int off, int len) {
    if (off < 0 || len > b.length - off) {
      throw new ArrayIndexOutOfBoundsException();
    }
    if (!byteBuffer.hasRemaining()) {
      return -1;
    }
    if (len <= 0) {
      return 0;
    }
    // With 10 bytes left and len 4096, ten bytes are copied and 10 is returned.
    len = Math.min(len, byteBuffer.remaining());
    byteBuffer.get(b, off, len);
    return len;
  }

  /**
   * Without an earlier mark the buffer throws InvalidMarkException, which is rethrown as the
   * IOException that InputStream callers expect.
   */
  @Override
  public final synchronized void reset() throws IOException {
    try {
      ((Buffer) byteBuffer).reset();
    } catch (InvalidMarkException exception) {
      throw new IOException(exception);
    }
  }

  @Override
  public final long skip(long n) {
    if (n <= 0) {
      return 0;
    }
    int pos = byteBuffer.position();
    int lim = byteBuffer.limit();
    int rem = lim - pos;
    if (rem <= 0) {
      return 0;
    }
    // With 5 bytes left, skip(100) advances 5 and returns 5; n is then at most rem, so the int
    // cast cannot overflow.
    if (rem < n) {
      n = rem;
    }
    ((Buffer) byteBuffer).position(pos + (int) n);
    return n;
  }

  // Uses the desugared library's implementation.
  @Override
  public final long transferTo(OutputStream out) throws IOException {
    return DesugarInputStream.transferTo(this, out);
  }
}
