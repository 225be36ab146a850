/*
 * Records one in-flight fresh briefing fetch, with its account, future and request parameters.
 * FreshenRequestFunction keeps it in AdaptiveBriefingCollectionStore.pendingFreshRequest so that a
 * matching later call can join that fetch.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

final class AdaptiveBriefingCollectionStore$PendingFreshRequest {
  /**
   * Start times within 60,000 ms of each other count as the same request.
   */
  public static final long JOIN_REQUEST_THRESHOLD = TimeUnit.MINUTES.toMillis(1L);
  public final Account account;
  public final ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> pendingFuture;
  public final UpdateRequestParams updateParams;

  public AdaptiveBriefingCollectionStore$PendingFreshRequest(
      Account account,
      ListenableFuture<AdaptiveBriefingCollectionStore$BriefingPart> pendingFuture,
      UpdateRequestParams updateParams) {
    this.account = account;
    this.pendingFuture = pendingFuture;
    this.updateParams = updateParams;
  }
}
