/*
 * Adds app-level reactions to the activity tracking kept by AppVisibilityUtilShim. When the
 * superclass count shows a single started activity that is not StartActivity, the client config is
 * refreshed: a fresh fetch is forced when the feature flag is on and the appBlocked preference is
 * true, and otherwise it refreshes only if needed. When the app is backgrounded while offline,
 * RefreshUtil's connectivity listener is registered. With connectivity and an account, a Read Now
 * refresh check runs if the offline snackbar was shown within the suggested interval. One second
 * after every backgrounding, any video still playing is paused and logged, and strict mode turns
 * this into a crash.
 */
package com.google.apps.dots.android.newsstand.app.util;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtilShim;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.StartActivity;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil$8;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import googledata.experiments.mobile.newsstand_android.features.Palatino;

import java.util.concurrent.TimeUnit;

public final class AppVisibilityUtil extends AppVisibilityUtilShim {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Supplies the connectivity listener, the offline-snackbar timestamp and the refresh check used
   * when the app is backgrounded.
   */
  private final RefreshUtil refreshUtil;
  private final ConfigUtil configUtil;
  /**
   * Checked one second after each backgrounding and paused if it is still playing.
   */
  public final VideoPlayer videoPlayer;

  public AppVisibilityUtil(
      Context appContext, Preferences preferences,
          LocationHelper locationHelper, RefreshUtil refreshUtil, ConfigUtil configUtil,
              VideoPlayer videoPlayer, A2Sessionizer a2Sessionizer) {
    super(appContext, preferences, locationHelper, a2Sessionizer);
    this.refreshUtil = refreshUtil;
    this.configUtil = configUtil;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    super.onActivityStarted(activity);
    // The count is read only after the superclass call has handled this start, so a value of 1
    // means this is the sole started activity; StartActivity never triggers a config refresh here.
    if ((numStartedActivities == 1) && !(activity instanceof StartActivity)) {
      // The forced fetch needs both the feature flag and an appBlocked preference of true; a
      // missing preference reads as false and falls through to the conditional refresh.
      if (Palatino.INSTANCE.get().clientConfigRefreshOnResume() && preferences.getBoolean("appBlocked", false)) {
        // The app was left blocked, so fetch a fresh config right away.
        configUtil.getFreshConfig(NSAsyncScope.userWriteToken(), 0, 1);
      } else {
        configUtil.refreshClientConfigIfNeeded();
      }
    }
  }

  @Override
  protected final void onAppBackgrounded() {
    super.onAppBackgrounded();
    // Wait for connectivity, or refresh Read Now if the offline snackbar was shown recently.
    if (!NSDepend.connectivityManager().isConnected) {
      // While offline only the listener is registered, and the Read Now check below is skipped.
      NSDepend.connectivityManager().addConnectivityListener$ar$ds(refreshUtil.connectivityListener);
    } else if (NSDepend.prefs().getAccount() != null) {
      String readNowUri = NSDepend.serverUris().getReadNow(NSAsyncScope.user().account());
      AsyncToken token = NSAsyncScope.userToken();
      // A timestamp of 0 means the snackbar was never shown and is excluded; otherwise a snackbar
      // shown 10 seconds ago counts only if 10000 ms is below the suggested refresh interval.
      boolean offlineSnackbarShownRecently =
          System.currentTimeMillis() - refreshUtil.timeOfflineSnackbarLastShown
              < RefreshUtil.EDITION_SUGGESTED_REFRESH_INTERVAL_MS
          && refreshUtil.timeOfflineSnackbarLastShown != 0L;
      boolean appInBackground = AppVisibilityUtilShim.isAppInBackground();
      if (offlineSnackbarShownRecently && appInBackground) {
        // The token is also passed as the executor, so the callback is dispatched through the user
        // token.
        Futures.addCallback(refreshUtil.getRefreshNeededFuture(token, readNowUri),
            new RefreshUtil$8(refreshUtil, token, readNowUri), token);
      }
    }
    // Scheduled whatever the connectivity or account state; after 1000 ms on the main thread it
    // pauses any video that is still playing.
    AsyncUtil.postDelayedOnMainThread(() -> {
      if (videoPlayer.isPlaying()) {
        logger.atSevere().log("Video player caught playing in background");
        videoPlayer.pause();
        if (StrictModeUtil.strictModeEnabled) {
          // Only in strict mode does this become a crash; otherwise the log and the pause are the
          // whole response.
          throw new IllegalStateException("Still playing video in background");
        }
      }
    }, TimeUnit.SECONDS.toMillis(1));
  }
}
