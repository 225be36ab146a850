/*
 * Completes a block-user call. Each outcome shows a snackbar only when an activity is current. On
 * success it also marks the captured account's recent-shares URI as needing a forced refresh, and
 * then asks for that refresh with the captured token.
 */
package com.google.apps.dots.android.modules.share;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Handles a block-user request. It shows a snackbar on both outcomes and, on success, refreshes
 * recent shares, so the blocked sender's shares go away.
 */
public final class InAppShareHelper$2 implements FutureCallback {
  final Account account;
  /**
   * The token is handed to the refresh; only the success path uses it.
   */
  final AsyncToken editionRefreshToken;

  public InAppShareHelper$2(Account account, AsyncToken asyncToken) {
    this.account = account;
    this.editionRefreshToken = asyncToken;
  }

  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onFailure(Throwable th) {
    // The activity is read when the callback runs, and it may differ from the one that started the
    // block; with none current, no error is shown.
    NSActivity activity = NSActivity.currentActivity;
    if (activity != null) {
      NSInject.get(SnackbarUtil.class).showSnackbar(activity, activity.getApplicationContext().getString(R.string.error_blocking_user), null);
    }
  }

  @Override // com.google.common.util.concurrent.FutureCallback
  public final void onSuccess(Object result) {
    NSActivity activity = NSActivity.currentActivity;
    if (activity != null) {
      NSInject.get(SnackbarUtil.class).showSnackbar(activity, activity.getApplicationContext().getString(R.string.user_blocked), null);
    }
    // The URI comes from the account captured when the callback was made, not from whichever
    // activity is current.
    String recentShares = NSInject.get(ServerUris.class).getRecentShares(this.account);
    // The force flag is set before the refresh request, so that request is made for a URI already
    // marked as needing a refresh.
    NSInject.get(RefreshUtilShim.class).setForceRefreshNeeded(recentShares);
    NSInject.get(RefreshUtilShim.class).refreshIfNeeded(this.editionRefreshToken, recentShares);
  }
}
