package com.google.android.libraries.storage.protostore;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Broadcasts and writes the updated data unless it equals the data that was read. */
public final class BroadcastIfChangedFunction implements AsyncFunction {
  public final SignallingProtoDataStore store;
  public final ListenableFuture readFuture;
  public final ListenableFuture updatedFuture;

  public BroadcastIfChangedFunction(
      SignallingProtoDataStore store, ListenableFuture readFuture, ListenableFuture updatedFuture) {
    this.store = store;
    this.readFuture = readFuture;
    this.updatedFuture = updatedFuture;
  }

  /**
   * The input is ignored; both futures are already done because updatedFuture was built from
   * readFuture.
   */
  @Override
  public final ListenableFuture apply(Object input) throws ExecutionException {
    ListenableFuture future = updatedFuture;
    // Nothing changed: skip the broadcast and the write.
    if (Futures.getDone(readFuture).equals(Futures.getDone(future))) {
      return future;
    }
    // Once written, the updated data is the result.
    return AbstractTransformFuture.createAsync(
        store.broadcastAndWriteData$ar$class_merging$ar$ds(future),
        TracePropagation.propagateAsyncFunction(unused -> future),
        DirectExecutor.INSTANCE);
  }
}
