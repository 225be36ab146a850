/*
 * Once an async operation yielding a Long succeeds, posts a RefreshDataListRunnable to the main
 * thread. It passes along the same list, activity, snackbar text, completion-card flag and
 * account. The Long result itself is ignored; only completion matters.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;

final class RefreshDataListCallback extends NullingCallback<Long> {
  private final BaseCollectionDataList dataList;
  private final NSActivity activity;
  private final String snackbarText;
  private final boolean hideCompletionCard;
  private final Account account;

  public RefreshDataListCallback(BaseCollectionDataList dataList, NSActivity activity, String snackbarText, boolean hideCompletionCard, Account account) {
    this.dataList = dataList;
    this.activity = activity;
    this.snackbarText = snackbarText;
    this.hideCompletionCard = hideCompletionCard;
    this.account = account;
  }

  @Override
  public final void onSuccess(Long unused) {
    Runnable runnable = new RefreshDataListRunnable(dataList, activity, snackbarText, hideCompletionCard, account);
    // The runnable is posted rather than run inline because the success callback is not guaranteed
    // to arrive on the main thread, and the refresh touches the data list and the UI.
    AsyncUtil.postOnMainThread(runnable);
  }
}
