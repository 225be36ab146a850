package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

/** A transform whose cancellation leaves its input running. */
final class Async$7 extends TransformFuture {
  public Async$7(FTransform transform, ListenableFuture input) {
    super(transform, input);
  }

  @Override
  boolean propagatesCancellation() {
    return false;
  }
}
