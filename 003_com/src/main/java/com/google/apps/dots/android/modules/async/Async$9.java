package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs a callback as part of the chain; the result or failure then passes on unchanged. */
final class Async$9 implements FTransform {
  final FutureCallback callback;
  final ListenableFuture input;

  public Async$9(FutureCallback callback, ListenableFuture input) {
    this.callback = callback;
    this.input = input;
  }

  @Override
  public final ListenableFuture apply(Object value) {
    callback.onSuccess(value);
    return Futures.immediateFuture(value);
  }

  @Override
  public final ListenableFuture fallback(Throwable throwable) throws Throwable {
    callback.onFailure(throwable);
    throw throwable;
  }
}
