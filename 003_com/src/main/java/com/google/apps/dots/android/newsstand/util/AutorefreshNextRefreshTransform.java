/*
 * Final step of the autorefresh chain, run after the edition card list's next data list refresh:
 * it rates the edition's freshness, offers the completion snackbar and returns the rating.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class AutorefreshNextRefreshTransform implements FTransform {

  final CollectionEdition edition;

  final NSActivity activity;

  final AsyncToken asyncToken;

  final AutorefreshDataListTransform parent;

  public AutorefreshNextRefreshTransform(AutorefreshDataListTransform parent, CollectionEdition edition,
      NSActivity activity, AsyncToken asyncToken) {
    this.edition = edition;
    this.activity = activity;
    this.asyncToken = asyncToken;
    this.parent = parent;
  }

  @Override
  public final ListenableFuture apply(Object ignore) {
    // The shared RefreshUtil is reached through the two parent transforms, so every step of one
    // autorefresh reads and writes the same counters and flags.
    RefreshUtil refreshUtil =  parent.parent.refreshUtil;
    RefreshUtil$IsFresh result = refreshUtil.isDataFresh(edition, activity, asyncToken.account);
    refreshUtil.maybeShowAutorefreshToast(activity, result);
    return Futures.immediateFuture(result);
  }

  @Override
  public final ListenableFuture fallback(Throwable ignore) {
    // An error while waiting for the list refresh yields NOT_FRESH.
    return Futures.immediateFuture(RefreshUtil$IsFresh.NOT_FRESH);
  }
}
