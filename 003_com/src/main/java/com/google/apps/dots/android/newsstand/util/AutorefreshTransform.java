/*
 * Entry point of an edition autorefresh: given an Integer gate value, it either answers at once or
 * starts an edition refresh and chains AutorefreshDataListTransform onto it on the main thread.
 * The first refresh of a batch stamps the batch start time and may enable the completion snackbar.
 * Each started refresh raises the in-progress counter, which the next step lowers.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AutorefreshTransform implements FTransform {

  final boolean isStartOfNewSession;
  final CollectionEdition edition;
  final NSActivity activity;
  final AsyncToken asyncToken;
  final Runnable onRefreshNeeded;
  final RefreshUtil refreshUtil;

  public AutorefreshTransform(RefreshUtil refreshUtil, boolean isStartOfNewSession, CollectionEdition edition,
      NSActivity activity, AsyncToken asyncToken, Runnable onRefreshNeeded) {
    this.isStartOfNewSession = isStartOfNewSession;
    this.edition = edition;
    this.activity = activity;
    this.asyncToken = asyncToken;
    this.onRefreshNeeded = onRefreshNeeded;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final ListenableFuture apply(Object isAvailable) {
    // Designer mode lets the refresh go ahead even when the input is not 1.
    boolean isOfficialApp = ((Integer)isAvailable).intValue() == 1
        || this.refreshUtil.preferences.forCurrentAccount().getDesignerMode();
    if (!isOfficialApp) {
      // No refresh is started and no snackbar is offered.
      return Futures.immediateFuture(RefreshUtil$IsFresh.SHOWING_FRESH_DATA);
    }

    // Only the first refresh of a batch stamps the start time. Once the snackbar flag is set,
    // later calls keep it set.
    if (refreshUtil.numEditionRefreshesInProgress == 0) {
      refreshUtil.canShowAutorefreshToast = refreshUtil.canShowAutorefreshToast | isStartOfNewSession;
      refreshUtil.timeRefreshNeededMs = System.currentTimeMillis();
    }

    // Offline, nothing is refreshed and the counter is untouched. Freshness is rated from what is
    // already loaded.
    if (!refreshUtil.connectivityManager.isConnected) {
      return Futures.immediateFuture(refreshUtil.isDataFresh(edition, activity, asyncToken.account));
    }

    RefreshUtil.LOGD.ii("Autorefreshing edition: %s", edition);
    refreshUtil.numEditionRefreshesInProgress = refreshUtil.numEditionRefreshesInProgress + 1;
    ListenableFuture refresh = refreshUtil.refreshEdition(edition, this.activity);
    // Runs after the refresh has been started but before it completes.
    onRefreshNeeded.run();
    return Async.transform(
              refresh,
              new AutorefreshDataListTransform(this, edition, activity, asyncToken),
              AsyncUtil.mainThreadExecutor);
  }

  @Override
  public final ListenableFuture fallback(Throwable ex) {
    return Futures.immediateFuture(RefreshUtil$IsFresh.NOT_FRESH);
  }
}
