/*
 * Maps the current account's dark-mode preference, together with the power-save state, to an
 * AppCompat default night mode. It also reports whether the platform version supports following
 * the system dark theme.
 */
package com.google.apps.dots.android.modules.theme.daynight;

import android.os.Build;
import android.support.v7.app.AppCompatDelegate;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

public final class DaynightUtil {
  public int uiMode;

  public static boolean isDarkThemeFollowSystemSettingEnabled() {
    // True from Android Q (API 29) upward.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  public static void updateAppCompatDefaultNightMode() {
    boolean isPowerSaveMode =
        NSInject.get(NSConnectivityManager.class).isPowerSaveMode;

    int darkModeSetting =
        NSInject.get(Preferences.class).forCurrentAccount().getDarkMode().ordinal();

    int defaultNightMode;
    switch (darkModeSetting) {
      case 0:
        // Ordinal 0 forces night mode while power saving and otherwise follows the time of day.
        // Ordinals outside 0 to 4 throw.
        defaultNightMode = isPowerSaveMode ?
            AppCompatDelegate.MODE_NIGHT_YES :
            AppCompatDelegate.MODE_NIGHT_AUTO_TIME;
        break;
      case 1:
        defaultNightMode = AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        break;
      case 2:
        defaultNightMode = AppCompatDelegate.MODE_NIGHT_YES;
        break;
      case 3:
        defaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
        break;
      case 4:
        defaultNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        break;
      default:
        throw new RuntimeException(null, null);
    }
    AppCompatDelegate.setDefaultNightMode(defaultNightMode);
  }

  public final boolean isNightUiMode() {
    // Only a uiMode value of exactly 1 counts as night.
    return uiMode == 1;
  }
}
