package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.CancellationException;

/**
 * The cached-fallback side of the race against a slow download (as the older
 * newsstand/store/NSStoreImpl has it): a usable cached transform fails the caller's future with
 * FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT so the caller falls back to it, unless the download settled
 * it first. A failed lookup leaves the download to decide.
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
    forAsyncTask.setException(NSStoreImpl.FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT);
  }

  @Override
  public final void onFailure(Throwable t) {
    // Cancellation is the expected outcome when the download succeeds first.
    if (!(t instanceof CancellationException)) {
      NSStoreImpl.LOGD.d("Failed to get original transform for %s. Exception: %s", request, t);
    }
  }
}
