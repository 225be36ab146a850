/*
 * Reports whether the running platform is API level 26 (Android O) or newer.
 */
package com.google.apps.dots.android.modules.icon;

import android.os.Build;

public final class AppShortcutManager {

  public static final boolean isAdaptiveIconSupported$ar$ds() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }
}
