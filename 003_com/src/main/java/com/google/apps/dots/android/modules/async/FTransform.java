package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A mapping from one {@code ListenableFuture} to another.
 */
public interface FTransform<I, O> {
  /** Like {@link com.google.common.util.concurrent.AsyncFunction#apply}. */
  ListenableFuture<O> apply(I input) throws Exception;

  /** Like {@link com.google.common.util.concurrent.FutureCallback#onFailure}. */
  ListenableFuture<? extends O> fallback(Throwable throwable) throws Throwable;
}
