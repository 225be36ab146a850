package com.google.android.libraries.storage.protostore.common;

import com.google.common.base.Functions;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

/** Future helpers of the store. */
public final class MoreFutures {
  private MoreFutures() {
  }

  /** Completes with null when the future succeeds, and fails as it does. */
  public static ListenableFuture toVoid(ListenableFuture future) {
    return AbstractTransformFuture.create(future, Functions.constant(null), DirectExecutor.INSTANCE);
  }
}
