// Stand-in for tiktok's Once: runs its asynchronous delegate on the first get, on the executor, and
// hands every caller that same future.
package com.google.apps.tiktok.concurrent;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class Once {
  private final AsyncCallable delegate;
  private final Executor executor;
  private ListenableFuture future;

  public Once(AsyncCallable delegate, Executor executor) {
    this.delegate = delegate;
    this.executor = executor;
  }

  public synchronized ListenableFuture get() {
    if (future == null) {
      future = Futures.submitAsync(delegate, executor);
    }
    return future;
  }
}
