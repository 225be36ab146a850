package com.google.apps.dots.android.modules.preferences;

/** Whether images are fetched at lower quality to save data; stored by name. */
public enum Preferences$DataSaverMode {
  AUTOMATIC,
  ENABLED,
  DISABLED
}
