package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

/** Passes the input's own outcome on (the input is done when this runs). */
final class Async$12 implements FTransform {
  final ListenableFuture input;

  public Async$12(ListenableFuture input) {
    this.input = input;
  }

  @Override
  public final ListenableFuture apply(Object value) {
    return input;
  }

  @Override
  public final ListenableFuture fallback(Throwable throwable) {
    return input;
  }
}
