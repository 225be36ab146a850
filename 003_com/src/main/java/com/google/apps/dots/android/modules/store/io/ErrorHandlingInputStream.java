/*
 * Wraps an InputStream so that its I/O errors never reach the caller. Each failure is logged at
 * info level and turned into a quiet result: -1 from reads, 0 from skip and available. read, skip,
 * available and reset also close the delegate quietly after an error. close only logs its own
 * failure.
 */
package com.google.apps.dots.android.modules.store.io;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ErrorHandlingInputStream extends InputStream implements InputStreamRetargetInterface {
  private static final Logd LOGD = Logd.get(ErrorHandlingInputStream.class);
  private final InputStream delegate;

  public ErrorHandlingInputStream(InputStream inputStream) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(inputStream);
    this.delegate = inputStream;
  }

  private final void closeQuietly() {
    try {
      // Catches Throwable, not just IOException, so cleanup after one error cannot raise a second
      // one.
      this.delegate.close();
    } catch (Throwable e) {
    }
  }

  @Override
  public final int available() {
    try {
      return this.delegate.available();
    } catch (IOException e) {
      LOGD.i("Error checking data length: %s", e);
      closeQuietly();
      return 0;
    }
  }

  @Override
  public final void close() {
    try {
      this.delegate.close();
    } catch (IOException e) {
      LOGD.i("Error closing input stream: %s", e);
    }
  }

  @Override
  public final void mark(int readLimit) {
    // mark and markSupported pass straight through because neither declares IOException.
    this.delegate.mark(readLimit);
  }

  @Override
  public final boolean markSupported() {
    return this.delegate.markSupported();
  }

  @Override
  public final int read() {
    try {
      return this.delegate.read();
    } catch (IOException e) {
      LOGD.i("Error reading data: %s", e);
      closeQuietly();
      // -1 makes callers treat the failure as a normal end of stream.
      return -1;
    }
  }

  @Override
  public final void reset() {
    try {
      this.delegate.reset();
    } catch (IOException e) {
      LOGD.i("Error resetting input stream: %s", e);
      closeQuietly();
    }
  }

  @Override
  public final long skip(long n) {
    try {
      return this.delegate.skip(n);
    } catch (IOException e) {
      LOGD.i("Error skipping data: %s", e);
      closeQuietly();
      return 0L;
    }
  }

  @Override
  public final long transferTo(OutputStream stream) throws IOException {
    // Passes this wrapper, not the delegate, so the copy reads through the guarded methods.
    return DesugarInputStream.transferTo(this, stream);
  }

  @Override
  public final int read(byte[] buffer) {
    try {
      return this.delegate.read(buffer);
    } catch (IOException e) {
      LOGD.i("Error reading data: %s", e);
      closeQuietly();
      return -1;
    }
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) {
    try {
      return this.delegate.read(buffer, offset, length);
    } catch (IOException e) {
      LOGD.i("Error reading data: %s", e);
      closeQuietly();
      return -1;
    }
  }
}
