package com.google.apps.dots.android.modules.preferences;

/**
 * When article videos start playing by themselves; stored by name. The order is the one the
 * settings label reads by ordinal (0 enabled, 1 Wi-Fi only, 2 disabled).
 */
public enum Preferences$AutoPlayPreference {
  ENABLED,
  WIFI_ONLY,
  DISABLED
}
