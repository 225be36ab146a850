/*
 * Ignores its Void input and reads the store's data synchronously from the stored uri, returning
 * the value as an already-completed future. An IOException from the read leaves apply, so the
 * enclosing transform future fails with it.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Reads the data again once a read failure has been handled. */
public final class ReadDataFunction implements AsyncFunction<Void, Object> {
  public final SignallingProtoDataStore store;
  public final Uri uri;

  public ReadDataFunction(SignallingProtoDataStore store, Uri uri) {
    this.store = store;
    this.uri = uri;
  }

  @Override
  public final ListenableFuture<Object> apply(Void unused) throws IOException {
    return Futures.immediateFuture(store.readDataSync(uri));
  }
}
