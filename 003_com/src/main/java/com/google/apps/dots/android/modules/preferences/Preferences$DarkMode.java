package com.google.apps.dots.android.modules.preferences;

/**
 * When the dark theme is used; stored by name. Declared in the order DaynightUtil reads their
 * ordinals.
 */
public enum Preferences$DarkMode {
  AUTO_NIGHT_AND_BATTERY,
  AUTO_BATTERY,
  ALWAYS,
  NEVER,
  FOLLOW_SYSTEM
}
