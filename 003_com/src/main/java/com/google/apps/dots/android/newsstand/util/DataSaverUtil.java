/*
 * Decides, from stored preferences and the current device and network state read through NSDepend,
 * whether to autoplay videos and whether to save data. It also shows a snackbar at most once a day
 * when automatic data saving is active. allowAutoPlayVideos combines deviceAllowsAutoPlay, the
 * autoplay preference, power-save and connection state, and shouldSaveDataOnCurrentConnection. In
 * automatic mode, shouldSaveDataOnCurrentConnection falls back to the same low-RAM and network
 * check the snackbar uses.
 */
package com.google.apps.dots.android.newsstand.util;

import android.os.Build;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.preferences.Preferences$AutoPlayPreference;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.toast.SettingsOperation;

import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.modules.preferences.Preferences$DataSaverMode;

/** Determines whether data saving measures should be taken. */
public final class DataSaverUtil {

  private static final Logd LOGD = Logd.get("DataSaverUtil");
  /**
   * These labels are resolved once, when the class is first loaded, so NSDepend.resources must be
   * ready by then and the strings do not change afterwards.
   */
  private static final String ENABLED_STR = NSDepend.resources().getString(R.string.auto_play_enabled);
  private static final String WIFI_ONLY_STR = NSDepend.resources().getString(R.string.auto_play_wifi_only);
  private static final String DISABLED_STR = NSDepend.resources().getString(R.string.auto_play_disabled);

  /**
   * Shows the snackbar only when three things hold: the mode is automatic, more than one day
   * (86,400,000 ms) has passed since the last snackbar, and automatic saving is active now. For
   * example, a snackbar shown 23 hours ago blocks a new one. Recording the time after showing
   * enforces the daily limit, and the return value tells the caller whether anything was shown.
   */
  public static boolean showDataSaverToastIfNeeded(NSActivity activity) {
    if (NSDepend.prefs().getDataSaverMode() == Preferences$DataSaverMode.AUTOMATIC
        && System.currentTimeMillis() - NSDepend.prefs().getLastDataSaverToastTime()
        > TimeUnit.DAYS.toMillis(1)
        && isDataSaverEnabledAutomatically()) {
      NSDepend.snackbarUtil().showSnackbar(activity,
          activity.getResources().getString(R.string.data_saver_mode_enabled),
          new SettingsOperation(activity));
      NSDepend.prefs().setLastDataSaverToastTime(System.currentTimeMillis());
      return true;
    }
    return false;
  }

  /**
   * Any value other than WIFI_ONLY or DISABLED, including ENABLED, maps to the enabled label.
   */
  public static String parseAutoplayPreference(Preferences$AutoPlayPreference pref) {
    switch (pref) {
      case WIFI_ONLY:
        return WIFI_ONLY_STR;
      case DISABLED:
        return DISABLED_STR;
      case ENABLED:
      default:
        return ENABLED_STR;
    }
  }

  public static boolean allowAutoPlayVideos() {
    // The force preference skips every other check, including power-save mode and connectivity.
    if (NSDepend.prefs().forceAutoplayVideos()) {
      return true;
    }
    boolean deviceAllowsAutoPlay = deviceAllowsAutoPlay();
    boolean prefAllowsAutoplay;
    switch (NSDepend.prefs().getAutoPlayVideos()) {
      case WIFI_ONLY:
        // Under WIFI_ONLY, the preference allows autoplay only when the connection is not metered.
        prefAllowsAutoplay = !NSDepend.connectivityManager().isMetered;
        break;
      case DISABLED:
        prefAllowsAutoplay = false;
        break;
      case ENABLED:
      default:
        prefAllowsAutoplay = true;
        break;
    }
    boolean inPowerSaveMode = NSDepend.connectivityManager().isPowerSaveMode;
    // True here means data should be saved, which blocks autoplay in the result below.
    boolean networkStatus = shouldSaveDataOnCurrentConnection();
    boolean isConnected = NSDepend.connectivityManager().isConnected;
    LOGD.d("Autoplay status: device %s, pref %s, powerSave %s, dataSaver %s", deviceAllowsAutoPlay,
        prefAllowsAutoplay, inPowerSaveMode, networkStatus);
    // Power save mode disallows autoplay regardless of the user preference.
    return deviceAllowsAutoPlay && prefAllowsAutoplay && !inPowerSaveMode && isConnected
        && !networkStatus;
  }

  public static boolean deviceAllowsAutoPlay() {
    return NSDepend.prefs().forceAutoplayVideos()
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && !NSDepend.memoryUtil().isLowRamDevice()
            && !A11yUtil.isTouchExplorationEnabled(NSDepend.appContext()));
  }

  public static boolean shouldSaveDataOnCurrentConnection() {
    switch (NSDepend.prefs().getDataSaverMode()) {
      case ENABLED:
        return true;
      case DISABLED:
        return false;
      case AUTOMATIC:
      default:
        return isDataSaverEnabledAutomatically();
    }
  }

  // Low-RAM devices always save data; otherwise it depends on the last known network type.
  private static boolean isDataSaverEnabledAutomatically() {
    if (NSDepend.memoryUtil().isLowRamDevice()) {
      return true;
    } else {
      switch (NSDepend.connectivityManager().lastKnownNetworkType) {
        case 1:
          return true;
        default:
          return false;
      }
    }
  }
}
