/*
 * Future callback for a request that removes a share. Either outcome shows a snackbar on the
 * NSActivity current at callback time, with an error or a removed message, and skips it when no
 * activity is current. On success it also marks the account's recent-shares URI as needing a
 * forced refresh, then asks the refresh shim to refresh that URI under the stored token.
 */
package com.google.apps.dots.android.modules.share;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.common.util.concurrent.FutureCallback;

public final class InAppShareHelper$3 implements FutureCallback {
  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onFailure(Throwable th) {
    // currentActivity is read when the callback runs, so the snackbar lands on whichever activity
    // is current then, which need not be the one that started the removal.
    NSActivity activity = NSActivity.currentActivity;
    if (activity != null) {
      NSInject.get(SnackbarUtil.class).showSnackbar(activity, activity.getApplicationContext().getString(R.string.error_removing_share), null);
    }
  }

  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onSuccess(Object result) {
    NSClient$ClientResponse clientResponse = (NSClient$ClientResponse) result;
    NSActivity activity = NSActivity.currentActivity;
    if (activity != null) {
      NSInject.get(SnackbarUtil.class).showSnackbar(activity, activity.getApplicationContext().getString(R.string.share_removed), null);
    }
    String recentShares = NSInject.get(ServerUris.class).getRecentShares(this.account);
    // The force flag is set before refreshIfNeeded, so that call sees it for the same URI.
    NSInject.get(RefreshUtilShim.class).setForceRefreshNeeded(recentShares);
    NSInject.get(RefreshUtilShim.class).refreshIfNeeded(this.editionRefreshToken, recentShares);
  }

  final Account account;
  final AsyncToken editionRefreshToken;

  public InAppShareHelper$3(Account account, AsyncToken asyncToken) {
    this.account = account;
    this.editionRefreshToken = asyncToken;
  }
}
