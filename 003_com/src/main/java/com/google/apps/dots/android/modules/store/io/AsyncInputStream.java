/*
 * Presents an InputStream that is still being produced as an ordinary stream: the real stream
 * comes from a future, which every call consults. available and skip report 0 until the future is
 * done with a non-null stream, while the read methods throw IOException when no stream is
 * available. close sets the shared closed flag under this object's lock and then cancels the
 * future. AsyncInputStreamCallback checks that flag, so a stream delivered after close still gets
 * closed.
 */
package com.google.apps.dots.android.modules.store.io;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.util.concurrent.ListenableFuture;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AsyncInputStream extends InputStream implements InputStreamRetargetInterface {
  private final ListenableFuture<InputStream> inputStreamFuture;
  public boolean closed = false;

  public AsyncInputStream(ListenableFuture<InputStream> inputStreamFuture) {
    this.inputStreamFuture = inputStreamFuture;
    Async.addCallback$ar$ds$fbb7fcaf_0(inputStreamFuture, new AsyncInputStreamCallback(this));
  }

  private final InputStream getInputStream() {
    // A null result means no stream; every caller checks for it before delegating.
    return AsyncUtil.nullingGet$ar$ds$80c6e2d6_0(inputStreamFuture);
  }

  @Override
  public final int available() throws IOException {
    ListenableFuture<InputStream> listenableFuture = inputStreamFuture;
    return (!listenableFuture.isDone() || listenableFuture.isCancelled() || getInputStream() == null) ? 0 : getInputStream().available();
  }

  @Override
  public final void close() throws IOException {
    synchronized (this) {
      this.closed = true;
    }
    ListenableFuture<InputStream> listenableFuture = inputStreamFuture;
    // Only an already-finished future's stream is closed here. A stream still pending is handled
    // by the callback, which relies on the flag having been set first.
    if (listenableFuture.isDone() && getInputStream() != null) {
      getInputStream().close();
    }
    listenableFuture.cancel(false);
  }

  @Override
  public final int read() throws IOException {
    InputStream inputStream = getInputStream();
    if (inputStream != null) {
      return inputStream.read();
    }
    throw new IOException("Could not read from input stream.");
  }

  @Override
  public final long skip(long n) throws IOException {
    ListenableFuture<InputStream> listenableFuture = inputStreamFuture;
    return (!listenableFuture.isDone() || listenableFuture.isCancelled() || getInputStream() == null) ? 0L : getInputStream().skip(n);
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
    InputStream inputStream = getInputStream();
    if (inputStream != null) {
      return inputStream.read(buffer, offset, length);
    }
    throw new IOException("Could not read from input stream.");
  }
}
