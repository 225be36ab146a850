package com.google.apps.dots.android.modules.provider.impl;

import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Opens the stored blob of a store response as a stream. */
public final class NSContentInputStreamProviderImpl$1 implements AsyncFunction {
  @Override
  public final ListenableFuture apply(Object input) {
    return ((StoreResponse) input).getInputStreamFuture();
  }
}
