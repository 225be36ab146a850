package com.google.android.libraries.storage.protostore;

import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A wrapper around a {@link ListenableFuture} object that provides an
 * {@link com.google.common.util.concurrent.AsyncFunction} implementation of the method, which runs
 * after the other processes using the file were signalled and proceeds to write the data to the
 * file.
 */
final class WriteAfterBroadcastFunction implements AsyncFunction<Void, Void> {

  private final SignallingProtoDataStore store;
  /**
   * The new value to store. If this future fails, nothing is written and its failure is returned.
   */
  private final ListenableFuture<Object> dataToWrite;

  public WriteAfterBroadcastFunction(
      SignallingProtoDataStore store, ListenableFuture<Object> dataToWrite) {
    this.store = store;
    this.dataToWrite = dataToWrite;
  }

  /**
   * The signal result is ignored. The write waits for dataToWrite and then runs on ioExecutor, not
   * on the thread that finished the broadcast.
   */
  @Override
  @SuppressWarnings("FutureReturnValueIgnored")
  public ListenableFuture<Void> apply(Void unused) {
    // Now that the signal has been sent, proceed to write the data update into the file.
    return AbstractTransformFuture.createAsync(
        dataToWrite,
        TracePropagation.propagateAsyncFunction(new WriteFunction(store)),
        store.ioExecutor);
  }
}
