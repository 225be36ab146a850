package com.google.android.libraries.storage.protostore;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A wrapper around a {@link ListenableFuture} that provides an
 * {@link com.google.common.util.concurrent.AsyncFunction} implementation of the method, which
 * returns the wrapped future and ignores any inputs.
 */
class ReturnFutureFunction implements AsyncFunction<Void, Void> {

  private final ListenableFuture<Void> future;

  public ReturnFutureFunction(ListenableFuture<Void> future) {
    this.future = future;
  }

  @Override
  @SuppressWarnings("FutureReturnValueIgnored")
  public ListenableFuture<Void> apply(Void ignored) {
    // Returns the same future on every call, ignoring the input, including null.
    return future;
  }
}
