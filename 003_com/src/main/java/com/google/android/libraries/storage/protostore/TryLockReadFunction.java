/*
 * Ignores its Void input and returns, as an already-completed future, what
 * tryLockReadData$ar$class_merging$ar$ds gives for the stored uri. An IOException it throws leaves
 * apply and fails the enclosing transform.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class TryLockReadFunction implements AsyncFunction<Void, Object> {
  public final SignallingProtoDataStore store;

  public final Uri uri;

  public TryLockReadFunction(SignallingProtoDataStore store, Uri uri) {
    this.store = store;
    this.uri = uri;
  }

  @Override
  public final ListenableFuture<Object> apply(Void unused) throws IOException {
    return Futures.immediateFuture(store.tryLockReadData$ar$class_merging$ar$ds(uri));
  }
}
