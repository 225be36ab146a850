/*
 * Forces a fresh load of a collection data list, and when that refresh finishes, hands off to
 * ShowRefreshSnackbarCallback for the snackbar and the optional preference update.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;

public final class RefreshDataListRunnable implements Runnable {
  private final BaseCollectionDataList list;
  private final NSActivity activity;
  private final String snackbarText;
  private final boolean hideCompletionCard;
  private final Account account;

  public RefreshDataListRunnable(BaseCollectionDataList list, NSActivity activity, String snackbarText, boolean hideCompletionCard, Account account) {
    this.list = list;
    this.activity = activity;
    this.snackbarText = snackbarText;
    this.hideCompletionCard = hideCompletionCard;
    this.account = account;
  }

  @Override
  public final void run() {
    // The completion listener is attached before freshenNow, so the refresh started on the next
    // line cannot finish unobserved.
    Async.addCallback(DataListUtil.whenDataListNextRefreshed(list, true), new ShowRefreshSnackbarCallback(activity, snackbarText, hideCompletionCard, account));

    list.freshenNow(true, 0L, true);
  }
}
