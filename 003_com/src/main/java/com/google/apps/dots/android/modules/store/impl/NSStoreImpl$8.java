package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The cached-fallback side of the race against a slow download: a transformed copy found in the
 * cache settles the caller's future unless the download settled it first. A failed lookup leaves
 * the download to decide.
 */
final class NSStoreImpl$8 implements FutureCallback {
  final NSSettableFuture forAsyncTask;
  final StoreRequest request;

  NSStoreImpl$8(NSSettableFuture forAsyncTask, StoreRequest request) {
    this.forAsyncTask = forAsyncTask;
    this.request = request;
  }

  @Override
  public final void onSuccess(Object response) {
    if (forAsyncTask.set(response)) {
      NSStoreImpl.LOGD.i("%s: download too slow, returned a cached transform", request);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    NSStoreImpl.LOGD.i("%s: no cached transform to fall back on (%s)", request, t);
  }
}
