package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Utility adapter for {@link AsyncFunction} that always outputs the provided value.
 */
public final class Async$3 implements AsyncFunction<Throwable, Object> {
  final Object value;

  public Async$3(Object value) {
    this.value = value;
  }

  /**
   * The failure is ignored; the result is always an already-completed future holding value.
   */
  @Override
  public final ListenableFuture<Object> apply(Throwable input) {
    return Futures.immediateFuture(value);
  }
}
