package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A mapping from one {@code ListenableFuture} to another.
 */
public interface FTransform {
  /** Like {@link com.google.common.util.concurrent.AsyncFunction#apply}. */
  ListenableFuture apply(Object input) throws Exception;

  /** Like {@link com.google.common.util.concurrent.FutureCallback#onFailure}. */
  ListenableFuture fallback(Throwable throwable) throws Throwable;
}
