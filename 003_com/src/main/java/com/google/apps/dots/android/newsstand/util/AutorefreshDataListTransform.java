/*
 * Runs once an autorefresh's edition refresh has finished and decides when to report the edition's
 * freshness. It first marks that refresh as no longer in progress. Then it either rates freshness
 * at once or, when the card list's data list is auto-refreshing, dirty and observed, waits for
 * that list's next refresh and hands off to AutorefreshNextRefreshTransform. Either way the rating
 * comes from RefreshUtil.isDataFresh and may bring up the one-time completion snackbar.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class AutorefreshDataListTransform implements FTransform {

  final CollectionEdition edition;

  final NSActivity activity;

  final AsyncToken asyncToken;

  final AutorefreshTransform parent;

  public AutorefreshDataListTransform(AutorefreshTransform parent, CollectionEdition edition,
      NSActivity activity, AsyncToken asyncToken) {
    this.edition = edition;
    this.activity = activity;
    this.asyncToken = asyncToken;
    this.parent = parent;
  }

  @Override
  public final ListenableFuture apply(Object ignore) {
    // Balances the increment AutorefreshTransform makes before starting the refresh. It must come
    // before isDataFresh, which answers NOT_FRESH while the counter is non-zero.
    parent.refreshUtil.numEditionRefreshesInProgress =
        parent.refreshUtil.numEditionRefreshesInProgress - 1;

    DataList dataList =
        edition.getEditionCardList(activity, asyncToken.account).dataList();
    AsyncUtil.checkMainThread();
    // If any of the three conditions fails, no further list refresh is awaited, so the freshness
    // known now is the final answer.
    if (!dataList.isAutoRefreshing()
        || !edition.getEditionCardList(activity, asyncToken.account).dataList().isDirty()
        || !edition.getEditionCardList(activity, asyncToken.account).dataList().hasDataObservers()) {
      RefreshUtil$IsFresh result = parent.refreshUtil.isDataFresh(edition, activity, asyncToken.account);
      parent.refreshUtil.maybeShowAutorefreshToast(activity, result);
      return Futures.immediateFuture(result);
    }

    // Otherwise the answer waits until the data list refreshes again, and the next step runs on
    // the main thread.
    return Async
        .transform(
            DataListUtil.whenDataListNextRefreshed(
                edition.getEditionCardList(activity, asyncToken.account).dataList(), false),
            new AutorefreshNextRefreshTransform(this, edition, activity, asyncToken),
            AsyncUtil.mainThreadExecutor);
  }

  @Override
  public final ListenableFuture fallback(Throwable ignore) {
    // A failed edition refresh reports NOT_FRESH.
    return Futures.immediateFuture(RefreshUtil$IsFresh.NOT_FRESH);
  }
}
