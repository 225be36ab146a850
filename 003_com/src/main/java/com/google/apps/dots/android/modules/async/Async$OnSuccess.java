package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

/** A transform of successful results; a failure passes through unchanged. */
public abstract class Async$OnSuccess implements FTransform {
  @Override
  public abstract ListenableFuture apply(Object input) throws Exception;

  @Override
  public final ListenableFuture fallback(Throwable throwable) throws Throwable {
    throw throwable;
  }
}
