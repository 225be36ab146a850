package com.google.android.libraries.storage.protostore;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A proto kept in a file: getData reads it (the message type's default before any write), and
 * updateData replaces it with what a function makes of the current value, one update at a time.
 */
public final class ProtoDataStore<T> {
  private final XDataStore store;
  private final Logger logger;

  ProtoDataStore(XDataStore store, Logger logger) {
    this.store = store;
    this.logger = logger;
  }

  public final ListenableFuture<T> getData() {
    logger.logGetData$ar$ds();
    return store.read();
  }

  /** The future completes once the new value is in the file. */
  public final ListenableFuture<Void> updateData(Function<T, T> function, Executor executor) {
    return updateDataAsync(current -> Futures.immediateFuture(function.apply(current)), executor);
  }

  public final ListenableFuture<Void> updateDataAsync(AsyncFunction<T, T> function, Executor executor) {
    logger.logUpdateData$ar$ds();
    return store.update(function, executor);
  }
}
