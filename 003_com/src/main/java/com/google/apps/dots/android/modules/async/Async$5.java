package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Adapts an {@link AsyncFunction} to run on a successful result. */
final class Async$5 extends Async$OnSuccess {
  final AsyncFunction function;

  public Async$5(AsyncFunction function) {
    this.function = function;
  }

  @Override
  public final ListenableFuture apply(Object obj) throws Exception {
    return function.apply(obj);
  }
}
