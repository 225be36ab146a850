package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The download side of the race against a cached fallback: its result (or failure) settles the
 * caller's future unless the fallback settled it first; a finished download stops the fallback.
 */
final class NSStoreImpl$7 implements FutureCallback {
  final NSSettableFuture forAsyncTask;
  final ListenableFuture fallbackFuture;

  NSStoreImpl$7(NSSettableFuture forAsyncTask, ListenableFuture fallbackFuture) {
    this.forAsyncTask = forAsyncTask;
    this.fallbackFuture = fallbackFuture;
  }

  @Override
  public final void onSuccess(Object response) {
    forAsyncTask.set(response);
    fallbackFuture.cancel(false);
  }

  @Override
  public final void onFailure(Throwable t) {
    forAsyncTask.setException(t);
  }
}
