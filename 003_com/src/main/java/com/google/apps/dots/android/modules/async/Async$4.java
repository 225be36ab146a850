package com.google.apps.dots.android.modules.async;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Adapts a synchronous {@link Function} to run on a successful result. */
public final class Async$4 extends Async$OnSuccess {
  final Function function;

  public Async$4(Function function) {
    this.function = function;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    return Futures.immediateFuture(function.apply(obj));
  }
}
