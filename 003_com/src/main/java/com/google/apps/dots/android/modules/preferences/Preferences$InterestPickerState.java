package com.google.apps.dots.android.modules.preferences;

/** How far the user got with the interest picker; stored by name. */
public enum Preferences$InterestPickerState {
  SHOW_SUGGESTED_ITEMS,
  DISMISSED_SHOW_COMPLETION_CARD,
  DISMISSED_HIDE_COMPLETION_CARD,
  DISMISSED_FOREVER
}
