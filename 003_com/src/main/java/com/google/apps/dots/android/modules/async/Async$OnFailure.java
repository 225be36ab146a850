package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

/** A transform of failures; a successful result passes through unchanged. */
public abstract class Async$OnFailure implements FTransform {
  final ListenableFuture input;

  public Async$OnFailure(ListenableFuture input) {
    this.input = input;
  }

  @Override
  public final ListenableFuture apply(Object value) {
    return input;
  }

  @Override
  public abstract ListenableFuture fallback(Throwable throwable) throws Throwable;
}
