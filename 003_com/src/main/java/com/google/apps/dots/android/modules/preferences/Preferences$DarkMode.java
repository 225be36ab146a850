package com.google.apps.dots.android.modules.preferences;

/** When the dark theme is used; stored by name. */
public enum Preferences$DarkMode {
  FOLLOW_SYSTEM,
  ALWAYS,
  NEVER,
  AUTO_BATTERY,
  AUTO_NIGHT_AND_BATTERY
}
