package com.google.apps.dots.android.modules.async;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/** Maps any input to the future it was made with (the next step waits on that future). */
public final class Async$$ExternalSyntheticLambda0 implements Function {
  private final ListenableFuture future;

  public Async$$ExternalSyntheticLambda0(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final Object apply(Object input) {
    return future;
  }
}
