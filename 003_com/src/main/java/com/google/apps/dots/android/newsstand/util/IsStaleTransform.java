/*
 * Maps a store mutation response to true when its blob was written at least
 * INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS ago, and to false otherwise.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class IsStaleTransform implements FTransform {

  @Override
  public final ListenableFuture apply(Object result) {
    return Futures.immediateFuture((System.currentTimeMillis() - ((MutationResponse) result).storeResponse.getBlobMetadata().writeTime) >= RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS);
  }

  @Override
  public final ListenableFuture fallback(Throwable ex) {
    // A failed lookup is treated as not stale.
    return Futures.immediateFuture(false);
  }
}
