/*
 * Runs on connectivity changes to decide whether to post a reconnected notification. With an
 * account signed in, it starts a three-attempt send for the read-now URI when three things hold:
 * the device is connected, the offline snackbar was shown within the allowed window, and the app
 * is in the background. It then unregisters RefreshUtil's connectivity listener once connected, or
 * once that window has passed.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/**
 * Listener which, when connectivity changes, shows a reconnected notification to the
 * user if appropriate.
 */
final class RefreshUtil$RefreshUtilConnectivityListener implements Runnable {

  final RefreshUtil refreshUtil;

  public RefreshUtil$RefreshUtilConnectivityListener(RefreshUtil refreshUtil) {
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final void run() {
    RefreshUtil refreshUtil = this.refreshUtil;
    // Without an account it returns before the removal step, so the listener stays registered.
    if (refreshUtil.preferences.global().getCurrentAccount() == null) {
      return;
    }

    String readNowUri = refreshUtil.serverUris.getReadNow(NSAsyncScope.user().account());
    NSConnectivityManager connectivityManager = refreshUtil.connectivityManager;
    AsyncToken asyncToken = NSAsyncScope.userToken();

    boolean isConnected = connectivityManager.isConnected;
    boolean recentlyLostConnection =
        System.currentTimeMillis() - refreshUtil.timeOfflineSnackbarLastShown
            < RefreshConstants.MAX_TIME_TO_SEND_NOTIFICATION_ON_RECONNECT_MS;

    boolean appInBackground = AppVisibilityUtil.isAppInBackground();

    if (isConnected && recentlyLostConnection && appInBackground) {
      refreshUtil.trySendReconnectedNotification(asyncToken, readNowUri, 3);
    }

    // Offline but still inside the window keeps the listener registered for the next change.
    if (isConnected || !recentlyLostConnection) {
      // Stop listening once connected, or once the offline snackbar is too old to notify about.
      connectivityManager.removeConnectivityListener(refreshUtil.connectivityListener);
    }
  }
}
