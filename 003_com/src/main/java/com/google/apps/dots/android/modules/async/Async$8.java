package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Unwraps a future of a future; a null inner future gives null. */
final class Async$8 extends Async$OnSuccess {
  @Override
  public final ListenableFuture apply(Object obj) {
    return obj == null ? Futures.immediateFuture(null) : (ListenableFuture) obj;
  }
}
