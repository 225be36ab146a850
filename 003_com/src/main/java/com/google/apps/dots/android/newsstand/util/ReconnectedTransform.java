/*
 * Second step of the reconnected check: it turns the refresh-needed answer into a store read for
 * the collection. An answer of 1 fetches a fresh copy from the mutation store, and any other value
 * reads the available copy.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class ReconnectedTransform implements FTransform {

  final AsyncToken asyncToken;
  final String collectionUri;
  final RefreshUtil refreshUtil;

  public ReconnectedTransform(RefreshUtil refreshUtil, AsyncToken asyncToken, String collectionUri) {
    this.asyncToken = asyncToken;
    this.collectionUri = collectionUri;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final ListenableFuture apply(Object isOfficialApp) {
    if (((Integer)isOfficialApp).intValue() == 1) {
      return refreshUtil.mutationStore.getFresh$ar$edu$ar$ds(this.asyncToken, this.collectionUri);
    }
    return refreshUtil.mutationStore.getAvailable(this.asyncToken, this.collectionUri);
  }

  @Override
  public final ListenableFuture fallback(Throwable ex) {
    // Failures pass through unchanged, so ReconnectedCallback.onSuccess never runs for them.
    return Futures.immediateFailedFuture(ex);
  }
}
