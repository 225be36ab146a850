/*
 * Reacts to the app going to the background. While offline, it registers RefreshUtil's
 * connectivity listener. While online with a current account, it checks whether the Read Now
 * collection needs a refresh and passes the answer to RefreshUtil$8. It does so only if the
 * offline snackbar was shown within INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS and the app is
 * still in the background.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil$OnAppBackgroundedCallback;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.common.util.concurrent.Futures;

public final class RefreshUtilBackgroundCallback implements AppVisibilityUtil$OnAppBackgroundedCallback {
  public final RefreshUtil refreshUtil;

  public RefreshUtilBackgroundCallback(RefreshUtil refreshUtil) {
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final void onAppBackgrounded() {
    boolean isConnected = refreshUtil.connectivityManager.isConnected;
    if (!isConnected) {
      refreshUtil.connectivityManager.addConnectivityListener$ar$ds(refreshUtil.connectivityListener);
    } else if (refreshUtil.preferences.global().getCurrentAccount() != null) {
      // The account and token come from the user scope only after a current account is confirmed.
      Account account = NSAsyncScope.user().account();
      String readNowUri = refreshUtil.serverUris.getReadNow(account);
      AsyncToken token = NSAsyncScope.userToken();
      long currentTimeMillis = System.currentTimeMillis();
      long timeOfflineSnackbarLastShown = refreshUtil.timeOfflineSnackbarLastShown;
      // The test against 0 rules out the never-shown case explicitly.
      boolean showSnackbarAfterEnterBackground =
          currentTimeMillis - timeOfflineSnackbarLastShown
          < RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS
          && refreshUtil.timeOfflineSnackbarLastShown != 0;
      // Background state is read again here rather than assumed from the callback.
      boolean isInBackground = AppVisibilityUtil.isAppInBackground();

      if (showSnackbarAfterEnterBackground && isInBackground) {
        Futures.addCallback(
          refreshUtil.getRefreshNeededFuture(token, readNowUri),
          new RefreshUtil$8(refreshUtil, token, readNowUri),
          token);
      }
    }
  }
}
