/*
 * Watches the future behind an AsyncInputStream. When a stream arrives, it closes that stream only
 * if the owner is already closed; otherwise it leaves the stream for the owner to read.
 */
package com.google.apps.dots.android.modules.store.io;

import com.google.apps.dots.android.modules.async.UncheckedCallback;

import java.io.IOException;
import java.io.InputStream;

final class AsyncInputStreamCallback extends UncheckedCallback<InputStream> {
  final AsyncInputStream owner;

  public AsyncInputStreamCallback(AsyncInputStream asyncInputStream) {
    this.owner = asyncInputStream;
  }

  @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
  public final void onSuccess(InputStream inputStream) {
    AsyncInputStream asyncInputStream = this.owner;
    // Closes a stream that arrives after the owning stream was already closed.
    synchronized (asyncInputStream) {
      // Reads the flag under the owner's lock, the same lock close() holds while setting it.
      if (!asyncInputStream.closed) {
        return;
      }
    }
    try {
      inputStream.close();
    } catch (IOException e) {
    }
  }
}
